/*
 * Holds the PIF currency repository it is constructed with.
 */
package com.ralvorio.cashout.pifcurrency.usecase

import com.ralvorio.cashout.repositories.PifCurrencyRepository

class ShowUpsellBannerUseCase(
    private val repo: PifCurrencyRepository
)
