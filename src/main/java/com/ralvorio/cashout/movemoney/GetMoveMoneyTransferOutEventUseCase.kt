/*
 * Decides what a move-money action leads to: a transfer out, a no-funds sheet or the account
 * health sheet. An ordered when turns the flags into a private state, which is then mapped to a
 * MoveMoneyEvent. The two non-health events carry whether pay-on-app is true.
 */
package com.ralvorio.cashout.movemoney

import com.ralvorio.cashout.movemoney.data.MoveMoneyEvent

class GetMoveMoneyTransferOutEventUseCase {

    fun resolveEvent(
        isBalanceLow: Boolean?,
        isPurposeSelected: Boolean?,
        isPreferredPayoutSelected: Boolean?,
        isPayOnApp: Boolean?,
        accountAtRiskStatus: String?,
        bankAccountsCount: Int,
    ): MoveMoneyEvent {
        // The first matching branch wins, and a null flag matches neither true nor false. Example:
        // balance false, purpose true and an at-risk status present gives TRANSFER_OUT, because
        // this branch precedes the at-risk check.
        return when {
            isBalanceLow == false && isPurposeSelected == true -> MoveMoneyState.TRANSFER_OUT
            isBalanceLow == false && isPreferredPayoutSelected == true -> MoveMoneyState.NO_FUNDS_AVAILABLE
            // Pay-on-app with zero bank accounts shows no funds even when an at-risk status
            // exists.
            isPayOnApp == true && bankAccountsCount == 0 -> MoveMoneyState.NO_FUNDS_AVAILABLE
            isPreferredPayoutSelected == false && isPayOnApp == true && accountAtRiskStatus == null -> MoveMoneyState.TRANSFER_OUT
            (isBalanceLow == false && isPreferredPayoutSelected == false) || accountAtRiskStatus != null -> MoveMoneyState.ACCOUNT_HEALTH
            // Example: all flags null, no risk status and one account skip every branch and fall
            // to TRANSFER_OUT.
            isPurposeSelected == false && isPreferredPayoutSelected == true -> MoveMoneyState.NO_FUNDS_AVAILABLE
            else -> MoveMoneyState.TRANSFER_OUT
        }.let { moveMoneyState ->
            when (moveMoneyState) {
                // A null isPayOnApp is passed on as false.
                MoveMoneyState.TRANSFER_OUT -> MoveMoneyEvent.TransferOut(isPayOnApp == true)
                MoveMoneyState.NO_FUNDS_AVAILABLE -> MoveMoneyEvent.ShowNoFundsAvailableBottomSheet(isPayOnApp == true)
                MoveMoneyState.ACCOUNT_HEALTH -> MoveMoneyEvent.ShowAccountHealthBottomSheet
            }
        }
    }

    private enum class MoveMoneyState {
        TRANSFER_OUT, NO_FUNDS_AVAILABLE, ACCOUNT_HEALTH
    }
}
