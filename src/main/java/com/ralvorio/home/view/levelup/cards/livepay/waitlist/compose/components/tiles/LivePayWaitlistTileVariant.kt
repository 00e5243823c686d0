package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

/**
 * Size of a waitlist tile, which sets the padding, button and text sizes of its button.
 */
sealed interface LivePayWaitlistTileVariant {
    data object Compact : LivePayWaitlistTileVariant
    data object Expanded : LivePayWaitlistTileVariant
}
