/*
 * Bundles the six colors used to paint the tip dial into a single value.
 */
package com.ralvorio.cashout.nesttipdial.data

import androidx.compose.ui.graphics.Color

data class NestTipDialColors(
    val dashColor: Color,
    val innerWheelColor: Color,
    val outerWheelColor: Color,
    val markerBackgroundColor: Color,
    val markerForegroundColor: Color,
    val labelColor: Color
)
