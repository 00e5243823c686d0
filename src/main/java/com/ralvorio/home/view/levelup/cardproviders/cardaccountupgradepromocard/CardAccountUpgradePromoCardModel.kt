/*
 * Holds two fixed promo card styles that share one image, text color and background, and differ
 * only in their title and call-to-action text. The provider picks one of them by the credit
 * monitoring flag.
 */
package com.ralvorio.home.view.levelup.cardproviders.cardaccountupgradepromocard

import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.R

class CardAccountUpgradePromoCardModel {
    companion object {
        val PROMO_CARD_IMAGE_SOURCE = R.drawable.card_upgrade_promo_card

        /**
         * Used when credit monitoring is enabled.
         */
        val promoCardHomeStyle = SplitFunnelPromoCardStyle(
            title = "Build credit\nwithout\nbuilding debt",
            ctaText = "Brightpay Card is here",
            textColor = 0xFF711AA8,
            backgroundColor = 0xFFF4E8FE,
            imageSource = PROMO_CARD_IMAGE_SOURCE
        )

        /**
         * Used when credit monitoring is disabled.
         */
        val promoCardHomeStyleNonCreditMonitoring = SplitFunnelPromoCardStyle(
            title = "No $100 Daily Max on spend with your card",
            ctaText = "Get Brightpay Card",
            textColor = 0xFF711AA8,
            backgroundColor = 0xFFF4E8FE,
            imageSource = PROMO_CARD_IMAGE_SOURCE

        )
    }
}
