package com.ralvorio.design_system.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

fun colorDataRaw(
    color: Color,
    alpha: Float = 1f
): ColorDataRaw {
    val colorCopy = color.copy()
    // For example, a color at alpha 0.5 keeps 0.5 and ignores the parameter. An opaque color takes
    // the parameter instead.
    val finalAlpha = if (color.alpha != 1f) {
        // If the color needs its alpha touched (it's not 1f), we use it. Otherwise, the alpha parameter is used.
        color.alpha
    } else alpha
    return ColorDataRaw(colorCopy, finalAlpha)
}

fun colorDataRawOpaque(color: Color): ColorDataRaw = colorDataRaw(color, 1f)

/** A Color with the given alpha as ColorData: the callers' name for colorDataRaw. */
fun Color.toColorData(alpha: Float): ColorDataRaw = colorDataRaw(this, alpha)

/** A Color as ColorData at its own alpha (opaque colours at 1f). */
fun Color.colorData(): ColorDataRaw = colorDataRaw(this)

/** The resolved Color under the name color, as the components read it (ColorDataRaw's own color is its raw value). */
val ColorData.color: Color
    @Composable get() = resolve()
