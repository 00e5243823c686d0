/*
 * Immutable promo text holding a title, a description and a call-to-action label, compared by
 * value.
 */
package com.ralvorio.home.view.levelup.cardproviders.bashpromo

data class BashPromoModel(
    val title: String,
    val description: String,
    val cta: String
)
