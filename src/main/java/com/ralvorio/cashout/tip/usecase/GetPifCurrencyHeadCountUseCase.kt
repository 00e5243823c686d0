package com.ralvorio.cashout.tip.usecase

import com.ralvorio.cashout.tip.data.TipRepository

/**
 * Holds the TipRepository it is built with and declares no members of its own.
 */
class GetPifCurrencyHeadCountUseCase(private val repository: TipRepository)
