package com.ralvorio.core.design.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Get Pixel value for DP unit.
 */
@Composable
fun dpToPx(dp: Int): Float {
    val density = LocalDensity.current
    // For example, 10 dp at density 2.0 gives 20f px.
    return density.run { dp.dp.toPx() }
}

/**
 * Get DP value for a pixel count.
 */
@Composable
fun pxToDp(px: Int): Dp {
    val density = LocalDensity.current
    return density.run { px.toDp() }
}

@Composable
@JvmName("intPxToDp")
fun Int.pxToDp(): Dp = pxToDp(this)
