/*
 * Holds the test tag string that identifies the split funnel promo card.
 */
package com.ralvorio.home.view.homecardview.templates.compose

internal object SplitFunnelTestTag {
    const val SPLIT_FUNNEL_PROMO_CARD_TAG = "SPLIT_FUNNEL_PROMO_CARD_TAG"
}
