/*
 * A reusable composable that draws the Material close icon, tinted with the theme's base blue,
 * with "Close" as its accessibility description.
 */
package com.landemex.debug

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

internal val promotionCrossSellCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
        tint = RalvorioTheme.colors.baseBlue,
    )
}
