/*
 * Gives an icon's width and height in Dp, with two presets: 100 by 100 dp as the default and 165
 * by 154 dp as large.
 */
package com.ralvorio.marketplace.ui.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class IconSize(
    val width: Dp,
    val height: Dp,
) {
    companion object {
        val defaultSize = IconSize(100.dp, 100.dp)
        val largeSize = IconSize(165.dp, 154.dp)
    }
}
