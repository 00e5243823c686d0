/*
 * Tints a drawable in place with an SRC_ATOP color filter, from either a color resource id or a
 * raw color int.
 */
package com.ralvorio.ui.util.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

fun tint(drawable: Drawable?, context: Context, color: Int, isResourceId: Boolean = true) {
    val mode = PorterDuff.Mode.SRC_ATOP

    val filter = PorterDuffColorFilter(
            if (isResourceId) context.getColor(color) else color,
            mode
    )

    // A null drawable is left untouched.
    drawable?.colorFilter = filter
}
