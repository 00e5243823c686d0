package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.core.Try

class HasFundsInTipJarsUseCase(
    private val tipJarsRepository: TipJarsRepository
) {
    suspend operator fun invoke(): TipBalance {
        return when (val response = tipJarsRepository.getTipJarsResponse(false)) {
            is Try.Success -> {
                // A pending withdrawal or pending deposit above zero counts as pending; only both
                // at zero means nothing is pending.
                if (response.value.balanceTotals.pendingWithdrawalTotalCents > 0 ||
                    response.value.balanceTotals.pendingDepositTotalCents > 0
                ) {
                    TipBalance.HasPending
                } else TipBalance.HasNoPending
            }

            is Try.Failure -> {
                if (response.exception is HttpException && response.exception.code == 404) {
                    // A not-found response counts as no pending funds
                    TipBalance.HasNoPending
                } else {
                    // Any other error, including non-404 HTTP codes, is passed on with its cause.
                    TipBalance.Error(response.exception)
                }
            }
        }
    }
}
