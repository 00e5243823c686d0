/*
 * Decides whether the user's tip jars still have money in flight, for the close-account flow. It
 * asks the tip jars repository for balances. A 404 failure counts as no pending funds. Any other
 * failure becomes Error and carries the exception.
 */
package com.landemex.features.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.core.Try
import com.ralvorio.network.savings.model.SavingsUserBalances

class HasFundsInTipJarsUseCase(
    private val tipJarsRepository: TipJarsRepository
) {
    suspend operator fun invoke(): TipBalance {
        return when (val response = tipJarsRepository.getTipJarsResponse(false)) {
            is Try.Failure -> when {
                // A 404 is read as the user having no tip jars, so it does not block closing.
                response.exception is HttpException && (response.exception as HttpException).code == 404 -> {
                    TipBalance.HasNoPending
                }

                else -> TipBalance.Error(response.exception)
            }

            is Try.Success -> if (getHasPendingFunds(response.value.balanceTotals)) {
                TipBalance.HasPending
            } else {
                TipBalance.HasNoPending
            }
        }
    }

    private fun getHasPendingFunds(
        balanceTotals: SavingsUserBalances
    ) = balanceTotals.pendingWithdrawalTotalCents > 0
            || balanceTotals.pendingDepositTotalCents > 0

    companion object
}
