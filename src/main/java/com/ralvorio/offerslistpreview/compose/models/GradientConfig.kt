/*
 * Holds a card's gradient colors, which default to running from transparent to half-transparent
 * white.
 */
package com.ralvorio.offerslistpreview.compose.models

import androidx.compose.ui.graphics.Color

data class GradientConfig(
    val startColor: Color = Color.Transparent,
    val endColor: Color = Color.White.copy(alpha = 0.5f)
)
