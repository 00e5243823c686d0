package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.core.models.Cents

class ShouldShowPifCurrencyUseCase(
    private val repo: PifCurrencyRepository,
) {
    /**
     * True when the repository has a tip band for the cash-out amount; nothing is computed here.
     */
    operator fun invoke(cashOut: Cents): Boolean {
        return repo.getTipThreshold(cashOut.value) != null
    }
}
