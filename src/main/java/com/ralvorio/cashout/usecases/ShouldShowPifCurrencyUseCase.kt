package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.repositories.PifCurrencyRepository

class ShouldShowPifCurrencyUseCase(
    private val repo: PifCurrencyRepository,
) {
    /**
     * Returns the repository flag; nothing is computed here.
     */
    fun show(): Boolean {
        return repo.isRequired
    }
}
