package com.ralvorio.promotions.domain.usecases.postcashout

interface PostCashoutPromotionsUseCase {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun execute(): PostCashoutPromotionsResult
}
