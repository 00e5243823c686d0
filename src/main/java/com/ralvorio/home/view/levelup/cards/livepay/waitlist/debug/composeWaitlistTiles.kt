/*
 * Delegates entirely to WaitlistTilesSection on ErrorModel and adds no layout or state.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.network.userexternal.model.ErrorModel

@Composable
fun composeWaitlistTiles() {
    ErrorModel.WaitlistTilesSection()
}
