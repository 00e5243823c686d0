package com.landemex.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * Colour behind a whole screen: the theme's background.
 */
@Composable
fun RalvorioTheme.screenBackground(): Color = colors.background
