/*
 * Copies one of the two direct deposit numbers from the setup flow state to the clipboard on
 * click, showing a toast that names it first. Kind 0 picks the routing number, and every other
 * kind picks the account number.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.ui.globalfunctions.copyToClipboard

/**
 * Copies the routing number (kind 0) or the account number to the clipboard.
 */
class DirectDepositCopyAction(
    val fragment: DirectDepositSetupFragmentV3,
    val flowState: DirectDepositSetupFlowState,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                DirectDepositSetupFragmentV3.showToast(fragment, "Routing number")
                copyToClipboard(fragment.requireContext(), "Routing number", flowState.routingNumber, false)
            }
            else -> {
                DirectDepositSetupFragmentV3.showToast(fragment, "Account number")
                // Spaces are stripped before copying, so a grouped value such as "1234 5678" is
                // copied as "12345678"; the routing number is copied unchanged.
                copyToClipboard(
                    fragment.requireContext(),
                    "Account number",
                    flowState.accountNumber.replace(" ", "", false),
                    false
                )
            }
        }
    }
}
