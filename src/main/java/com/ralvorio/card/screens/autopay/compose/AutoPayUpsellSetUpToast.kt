/*
 * Shows the autopay setup toast once, 500ms after this first enters composition, and hides it when
 * the toast reports dismissal.
 */
package com.ralvorio.card.screens.autopay.compose

import com.ralvorio.card.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

import kotlinx.coroutines.delay

@Composable
fun AutoPayUpsellSetUpToast() {
  val toastState = DS.rememberToastState(DSToast.State(false))
  // Keyed on Unit, so the delayed show runs once per entry into composition; after a dismissal the
  // toast stays hidden unless this composable leaves and re-enters composition.
  LaunchedEffect(Unit) {
    // Show the toast after a short delay
    delay(500L)
    toastState.value = toastState.value.copy(true)
  }
  DS.Toast(properties =
      DSToast.Properties(
        label = resourceData(R.string.autopay_setup_snackbar),
      ),
    state = toastState.value,
    onDismiss = { toastState.value = DSToast.State(false) }
  )
}
