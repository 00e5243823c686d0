/*
 * Exposes promo content as a Flow, so callers get a new model each time the source emits.
 */
package com.ralvorio.home.view.levelup.cardproviders.bashpromo

import kotlinx.coroutines.flow.Flow

interface BashPromoUseCase {
    fun getPromoState(): Flow<BashPromoModel>
}
