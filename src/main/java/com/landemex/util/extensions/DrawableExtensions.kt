/*
 * Tints a possibly null Drawable with a color resource through a PorterDuff filter, using SRC_ATOP
 * by default.
 */
package com.landemex.util.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Drawable?.applyColorFilter(context: Context, @ColorRes colorResId: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_ATOP) {
    // The color resource is resolved even when the drawable is null, so an invalid colorResId
    // still throws.
    val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorResId), mode)
    this?.setColorFilter(colorFilter)
}
