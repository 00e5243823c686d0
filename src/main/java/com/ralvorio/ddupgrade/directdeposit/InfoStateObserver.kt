/*
 * Copies routing info from each info state into the bottom sheet text views; the account number is
 * shown formatted, while the raw number is kept on the fragment in localAccountNumber.
 */
package com.ralvorio.ddupgrade.directdeposit

internal class InfoStateObserver(
    private val fragment: DirectDepositSetupFragment
) : (DirectDepositInfoState) -> Unit {
    override fun invoke(state: DirectDepositInfoState) {
        when (state) {
            is DirectDepositInfoState.RoutingInfo -> {
                fragment.binding.bottomSheet.bsDirectDepositFormRoutingNumber.text =
                    state.routingNumber
                fragment.binding.bottomSheet.bsDirectDepositFormAccountNumber.text =
                    fragment.formatAccountNumber(state.accountNumber)
                fragment.localAccountNumber = state.accountNumber
            }
        }
    }
}
