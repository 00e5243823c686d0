/*
 * Actions the home screen can raise: a promotion, a custom card with an optional url, or an intent
 * key.
 */
package com.ralvorio.offerslistpreview.ui.home

import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.routing.IntentKey

sealed interface OLPHomeAction {
    data class Promo(val promoAction: PromoAction): OLPHomeAction
    data class CustomCard(val type: OLPHomeCustomCardType, val url: String? = null): OLPHomeAction
    data class Intent(val intentKey: IntentKey): OLPHomeAction
}
