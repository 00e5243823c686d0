package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayWaitlistTileVariant
import com.ralvorio.network.nativeapi.model.RalvorioExpressWaitlistData

/**
 * Both variants get the same label and a no-op click, so only the variant differs between them.
 */
@Composable
fun composeTileButtons() {
    RalvorioExpressWaitlistData.LivePayWaitlistTileButton(
        variant = LivePayWaitlistTileVariant.Compact,
        text = "See progress",
        onClick = {},
    )
    RalvorioExpressWaitlistData.LivePayWaitlistTileButton(
        variant = LivePayWaitlistTileVariant.Expanded,
        text = "See progress",
        onClick = {},
    )
}
