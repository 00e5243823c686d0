/*
 * Defines the closed set of withdrawal events; because the class is sealed, a `when` expression
 * over WithdrawEvent must cover every subtype, so adding one breaks each such consumer until
 * handled.
 */
package com.landemex.savings.withdrawal

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar
import com.landemex.savings.models.WithdrawDetailsResponse
import com.ralvorio.core.models.Cents

sealed class WithdrawEvent {
    object ShowKeyboard: WithdrawEvent()
    data class WithdrawConfirm(
        val tipJarName: String,
        val amount: Cents
    ): WithdrawEvent()
    data class TipJarSelection(
        val remainingTipJars: List<TipJar>
    ) : WithdrawEvent()
    data class ShowSuccess(
        val amountWithdrawn: Cents,
        val withdrawInfo: WithdrawDetailsResponse?
    ): WithdrawEvent()
    data class Error(
        val error: SavingsError
    ): WithdrawEvent()
    data class FullWithdraw(
        val amount: Cents
    ): WithdrawEvent()
}
