/*
 * Fixed ARGB colors for the progress tiles, all with an 0xFF alpha byte, so every color is fully
 * opaque.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components.colors

import androidx.compose.ui.graphics.Color

internal object RalvoRioProgressTileColors {
    val textColor = Color(0xFFFFFFFF)

    val backgroundColor = Color(0xFF1D1E21)

    val accentColor = Color(0xFFFFEC3D)

    val successColor = Color(0xFF2B2C30)

    val mutedColor = Color(0xFF896806)

    val highlightColor = Color(0xFFFFFADF)
}
