/*
 * Stores a colour resource id as ColorData, and reads the colour from the given Context each time
 * it resolves.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

class ColorDataResource internal constructor(
    @ColorRes val resId: Int,
    alpha: Float
): ColorData(alpha) {
    /**
     * getColor returns an ARGB int, and ColorData.resolve then overwrites its alpha with this
     * object's alpha.
     */
    override fun resolveColor(context: Context): Color = Color(context.getColor(resId))
    override fun withAlpha(newAlpha: Float): ColorData = ColorDataResource(resId = resId, alpha = newAlpha)
}
