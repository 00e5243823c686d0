/*
 * Shows a design-system toast confirming card activation, starting hidden and switching to visible
 * after a fixed delay. The toast state lives in remembered state: a launched effect sets it to
 * showing, and the toast's dismiss callback sets it back to hidden.
 */
package com.ralvorio.card.screens.cardactivation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
fun RalvoRioCardActivatedToast() {
	val toastState = DS.rememberToastState(DSToast.State(showing = false))

	// Delay in milliseconds before the toast becomes visible.
	val animationStartDelay = 500L

	// Keyed on Unit, so the delay runs once when the composable enters composition and does not
	// restart on recomposition; it is cancelled if the composable leaves before the 500 ms pass.
	LaunchedEffect(Unit) {
		delay(animationStartDelay)
		toastState.value = DSToast.State(showing = true)
	}

	// Reads `toastState.value`, so each assignment above recomposes the toast with the new showing
	// flag.
	DS.Toast(
		properties = DSToast.Properties(
			label = resourceData(R.string.sdk_card_activation_toast_cardActivatedLabel),
			icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.checkCircle, tintColor = Global.Color.Base.white)),
		state = toastState.value,
		onDismiss = { toastState.value = DSToast.State(showing = false) })
}
