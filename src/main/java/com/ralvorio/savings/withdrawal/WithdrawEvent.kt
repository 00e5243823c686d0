/*
 * Lists the one-shot events the withdraw view model sends to WithdrawActivity, which answers each
 * with a dialog, jar-selection sheet, amount fill-in, keyboard, success screen or error display
 * rather than a state redraw.
 */
package com.ralvorio.savings.withdrawal

import com.ralvorio.core.models.Cents
import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.WithdrawDetailsResponse

sealed class WithdrawEvent {
    data class Error(val error: SavingsError) : WithdrawEvent()
    data class FullWithdraw(val amount: Cents) : WithdrawEvent()
    /**
     * A null withdrawInfo is passed on to the success screen unchanged.
     */
    data class ShowSuccess(val amountWithdrawn: Cents, val withdrawInfo: WithdrawDetailsResponse?) : WithdrawEvent()
    object ShowKeyboard : WithdrawEvent()
    data class TipJarSelection(val remainingTipJars: List<TipJar>) : WithdrawEvent()
    data class WithdrawConfirm(val tipJarName: String, val amount: Cents) : WithdrawEvent()
}
