/*
 * Shows the waitlist tile button in its Compact and then its Expanded variant with the same text
 * and no-op click handlers, so only the variant differs.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayWaitlistTileVariant
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tilebutton.LivePayWaitlistTileButton

@Composable
fun composeTileButtons() {
    // The two buttons have no wrapping container, so the caller's layout decides how they are
    // arranged.
    LivePayWaitlistTileButton(
        variant = LivePayWaitlistTileVariant.Compact,
        text = "See progress",
        onClick = {},
    )
    LivePayWaitlistTileButton(
        variant = LivePayWaitlistTileVariant.Expanded,
        text = "See progress",
        onClick = {},
    )
}
