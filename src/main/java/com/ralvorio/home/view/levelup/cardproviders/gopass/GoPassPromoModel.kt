/*
 * Holds the promo card text and a flag for whether to show it.
 */
package com.ralvorio.home.view.levelup.cardproviders.gopass

data class GoPassPromoModel(
    val title: String,
    val description: String,
    val isVisible: Boolean,
)
