/*
 * Closed set of one-shot actions for the move-money screen; object cases carry no data, while the
 * data classes carry a single flag for the receiver to branch on.
 */
package com.ralvorio.cashout.movemoney.data

sealed class MoveMoneyEvent {
    object ShowAccountHealthBottomSheet : MoveMoneyEvent()
    data class ShowNoFundsAvailableBottomSheet(val isBankedEwaActive: Boolean) : MoveMoneyEvent()
    data class TransferOut(val isTransferOutToLbaFlowOnly: Boolean) : MoveMoneyEvent()
    object GoToDDSetup : MoveMoneyEvent()
    /**
     * The flag defaults to false, so callers can omit it.
     */
    data class GoToDDUpgradeFlowV2(
        val fromMaxIncreaseValueProp: Boolean = false
    ) : MoveMoneyEvent()
    object GoToTransferOutValueProp : MoveMoneyEvent()
    data object GoToCashoutPayrollValueProp : MoveMoneyEvent()
    object GoToRecurringTransferOut : MoveMoneyEvent()
    object GoToHomeTab : MoveMoneyEvent()
}
