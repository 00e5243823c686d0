/*
 * Renders the loading waitlist tile and takes no arguments of its own.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composable


@Composable
fun composeHeader() {
    LivePayLoadingWaitlistTile()
}
