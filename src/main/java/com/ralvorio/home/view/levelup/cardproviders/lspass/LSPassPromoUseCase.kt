package com.ralvorio.home.view.levelup.cardproviders.lspass

import kotlinx.coroutines.flow.Flow

/**
 * Business layer that manages LSPass related promotions in the LevelUp screen
 */
interface LSPassPromoUseCase {

    /**
     * Returns a flow showing the current state of the LSPass promotion
     */
    fun getPromoState(): Flow<LsPassPromoModel>

    /**
     * Refreshes the current LSPass promotion(if any)
     */
    suspend fun refresh()
}
