/*
 * Shows a transfer-method-updated toast that starts hidden and is switched on half a second after
 * it enters composition. Dismissing it hides it again and then tells the caller through
 * toastDismissed.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.R
import kotlinx.coroutines.delay

@Composable
internal fun AutoTransferUpdatedToast(toastDismissed: () -> Unit) {

    val toastState = DS.rememberToastState(
        state = DSToast.State(
            showing = false
        )
    )
    //show the toast after a short delay
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, it runs once each time this composable enters
        // composition, not on recomposition; the 500 is milliseconds.
        delay(500)
        toastState.value = toastState.value.copy(showing = true)
    }

    // onDismiss resets showing before calling toastDismissed, so the toast is hidden locally even
    // if the caller keeps this composable on screen.
    DS.Toast(
        properties = DSToast.Properties(
            label = resourceData(R.string.transfer_method_updated)
        ),
        state = toastState.value,
        onDismiss = {
            toastState.value = toastState.value.copy(showing = false)
            toastDismissed()
        },
    )
}
