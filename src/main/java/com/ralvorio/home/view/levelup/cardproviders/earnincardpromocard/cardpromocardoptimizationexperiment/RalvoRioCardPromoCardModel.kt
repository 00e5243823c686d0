/*
 * Holds the promo card's config variables and shares one icon resource id across all instances.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment

import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVars

class RalvoRioCardPromoCardModel(val configVars: RalvoRioCardPromoCardConfigVars) {
  companion object {
    // drawable resource id of the card icon
    @JvmField
    internal val iconResId: Int = 2131232128
  }
}
