/*
 * Wraps a fixed Color as ColorData; resolveColor ignores the context, and ColorData then applies
 * the stored alpha.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.ui.graphics.Color

class ColorDataRaw internal constructor(
    val color: Color,
    alpha: Float
): ColorData(alpha) {
    override fun resolveColor(context: Context): Color = color
    override fun withAlpha(newAlpha: Float): ColorData {
        // The colour's own alpha stays in the copy, but resolve() replaces it with newAlpha.
        return ColorDataRaw(color = color.copy(), alpha = newAlpha)
    }
}
