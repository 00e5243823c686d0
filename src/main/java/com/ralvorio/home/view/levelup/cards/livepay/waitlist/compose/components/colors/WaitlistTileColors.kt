/*
 * Colour constants for the waitlist tiles, grouped into waitlist and off-waitlist sets. Each Color
 * is built from a 32-bit ARGB value whose top byte is alpha.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.colors

import androidx.compose.ui.graphics.Color

object WaitlistTileColors {
    val WAITLIST_YELLOW_TEXT_COLOR = Color(0xFF896806)
    val WAITLIST_YELLOW_BACKGROUND_COLOR = Color(0xFFFFFADF)

    val WAITLIST_BLACK_TEXT_COLOR = Color(0xEB000000)

    val OFF_WAITLIST_YELLOW_TEXT_COLOR = Color(0xFFFFEC3D)
    val OFF_WAITLIST_BLACK_BACKGROUND_COLOR = Color(0xFF1D1E21)
    val OFF_WAITLIST_WHITE_TEXT_COLOR = Color(0xFFFFFFFA)
}
