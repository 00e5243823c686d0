/*
 * Exposes the stream of Go Pass promo models that the card provider reads.
 */
package com.ralvorio.home.view.levelup.cardproviders.gopass

import kotlinx.coroutines.flow.Flow

interface GoPassPromoUseCase {
    val promoState: Flow<GoPassPromoModel>
}
