/*
 * Bundles header text, a replaceable title and subtitle, and one ClaimedOfferModalCtaAction value.
 */
package com.ralvorio.cashbackrewards.details.model

data class ClaimedOfferModalModel(
    val headerText: String,
    val title: ReplaceableText,
    val subtitle: ReplaceableText,
    val ctaAction: ClaimedOfferModalCtaAction
) {
}
