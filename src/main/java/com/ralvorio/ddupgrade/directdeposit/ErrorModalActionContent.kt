/*
 * Shows the error modal and runs an action callback bound to the activity when the modal's action
 * is used.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.activation.splitfunnel.compose.CawfeErrorModal

@Composable
internal fun ErrorModalActionContent(activity: DDUpgradeFlowActivity) {
    // Keyed on the activity, the callback is rebuilt only when a different activity instance is
    // passed.
    val actionCallback = remember(activity) { DirectDepositSetupActionCallback(activity, 0) }
    CawfeErrorModal { actionCallback() }
}
