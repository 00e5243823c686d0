package com.landemex.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.landemex.R

/**
 * Drawable helpers of the legacy screens: the icon their alert dialogs show, and tinting a
 * drawable (or an image view's drawable) with a colour resource.
 */
object AHDrawable {

    /** The icon set on the legacy alert dialogs. */
    @JvmStatic
    @DrawableRes
    fun getAlertDialogIcon(): Int = R.drawable.ic_alert

    /** Tints the drawable with the colour resource in the given mode; a null context or drawable is a no-op. */
    @JvmStatic
    fun fillDrawableColor(context: Context?, drawable: Drawable?, @ColorRes colorRes: Int, mode: PorterDuff.Mode) {
        if (context == null || drawable == null) return
        drawable.mutate().colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), mode)
    }

    /** Tints the image view's drawable. */
    @JvmStatic
    fun fillDrawableColor(context: Context?, imageView: ImageView?, @ColorRes colorRes: Int, mode: PorterDuff.Mode) =
        fillDrawableColor(context, imageView?.drawable, colorRes, mode)
}
