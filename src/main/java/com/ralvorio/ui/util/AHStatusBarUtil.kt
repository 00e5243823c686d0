package com.ralvorio.ui.util

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Colors an activity's status bar; darkIcons asks for dark icons on a light bar. A null activity is a no-op. */
object AHStatusBarUtil {

    @JvmStatic
    @JvmOverloads
    fun changeStatusBarColor(activity: Activity?, @ColorRes colorRes: Int, darkIcons: Boolean = false) {
        activity ?: return
        changeStatusBarColorNonResource(activity, ContextCompat.getColor(activity, colorRes), darkIcons)
    }

    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int, darkIcons: Boolean = false) =
        changeStatusBarColor(activity, colorRes, darkIcons)

    @JvmStatic
    @JvmOverloads
    fun changeStatusBarColorNonResource(activity: Activity?, @ColorInt color: Int, darkIcons: Boolean = false) {
        val window = activity?.window ?: return
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
