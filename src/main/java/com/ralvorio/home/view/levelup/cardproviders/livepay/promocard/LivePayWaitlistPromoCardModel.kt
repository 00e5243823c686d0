/*
 * Exposes the promo illustration's drawable id as a static field visible from Java.
 */
package com.ralvorio.home.view.levelup.cardproviders.livepay.promocard

import com.ralvorio.home.R

class LivePayWaitlistPromoCardModel {
    companion object {
        @JvmField
        val PROMO_CARD_IMAGE_SOURCE = R.drawable.waitlist_card_compact_illustration
    }
}
