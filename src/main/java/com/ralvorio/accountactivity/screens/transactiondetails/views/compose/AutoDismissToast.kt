/*
 * Shows a design-system toast for a card lock or unlock that hides itself two seconds after each
 * change of isCardLockAction. It can also be dismissed by hand earlier.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.R
import androidx.compose.runtime.LaunchedEffect
import com.ralvorio.design_system.components.feedback.toast.DSToast
import com.ralvorio.design_system.components.feedback.toast.Toast
import com.ralvorio.design_system.components.feedback.toast.rememberToastState
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
internal fun AutoDismissToast(
    state: DSToast.State,
    isCardLockAction: Boolean?
) {
    val toast = DS.rememberToastState(state)

    // Keyed on isCardLockAction, so a new value cancels the old timer and starts a fresh
    // two-second countdown.
    LaunchedEffect(isCardLockAction) {
        delay(2_000L) // 2 seconds

        // copy changes only showing and keeps the toast's other state fields.
        toast.value = toast.value.copy(showing = false)
    }

    // Both null and false choose the unlocked text, because only an exact true chooses the locked
    // one.
    val properties = DSToast.Properties(
        label = resourceData(
            if (isCardLockAction == true) R.string.activity_details_card_locked_toast else R.string.activity_details_card_unlocked_toast
        )
    )

    // The trailing lambda hides the toast in the same way as the timer.
    DS.Toast(properties, toast.value) {
        toast.value = toast.value.copy(showing = false)
    }
}
