package com.ralvorio.core.design.compose.ui.theme

import androidx.compose.runtime.Composable

/**
 * These can only be read during composition. Outside any theme provider they fall back to the
 * LocalColors and LocalDimensions defaults.
 */
object RalvorioTheme {
    val colors: RalvorioColors @Composable get() = LocalColors.current

    val dimensions: RalvorioDimensions @Composable get() = LocalDimensions.current

    /** The callers' shorter name for [dimensions]. */
    val dimens: RalvorioDimensions @Composable get() = dimensions

}
