/*
 * Collects fixed ARGB colors for the offers preview list, which models such as HeaderCardState
 * read directly as defaults.
 */
package com.ralvorio.offerslistpreview.compose.theme

import androidx.compose.ui.graphics.Color

object OffersPreviewListTokens {

    // Base colors
    val black: Color = Color(0xFF000000)

    // Amber / gold
    val amberLight: Color = Color(0xFFFFEC3D)
    val paleYellow: Color = Color(0xFFFFF064)

    // Neutrals
    val softGray: Color = Color(0xFFF0F0E8)

    // Misc
    val white: Color = Color(0xFFFFFFFF)
    /**
     * Alpha 0x14 makes this black scrim about 8% opaque, far lighter than blackScrim and
     * blackSoft.
     */
    val lightScrim: Color = Color(0x14000000)
    val darkScrim: Color = Color(0x0F2B2C30)
    val blackScrim: Color = Color(0xEB000000)
    val blackSoft: Color = Color(0xC2000000)
}
