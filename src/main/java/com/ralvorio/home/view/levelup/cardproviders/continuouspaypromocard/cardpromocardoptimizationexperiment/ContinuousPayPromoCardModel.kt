/*
 * Pairs the promo card's configurable texts with a fixed drawable resource, which is kept in the
 * companion and so is the same for every instance.
 */
package com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard.cardpromocardoptimizationexperiment

import com.ralvorio.home.view.levelup.cardproviders.continuouspaypromocard.RalvoRioCardPromoCardConfigVars
import com.ralvorio.home.R

class ContinuousPayPromoCardModel(
    val configVars: RalvoRioCardPromoCardConfigVars
) {
    companion object {
        val PROMO_CARD_IMAGE_SOURCE = R.drawable.card_upgrade_promo_card
    }
}
