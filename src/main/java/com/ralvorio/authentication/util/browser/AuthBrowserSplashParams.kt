/*
 * Holds the values for customizing a browser splash screen, with default values for version, fade
 * duration and scale type. It turns them into a Bundle under androidx.browser.trusted keys.
 */
package com.ralvorio.authentication.util.browser

import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf

data class AuthBrowserSplashParams(
    val splashScreenVersion: String = "androidx.browser.trusted.category.TrustedWebActivitySplashScreensV1",
    val fadeOutAnimationDurationInMs: Int = 300,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER,
    @ColorInt val backgroundColor: Int,
    @ColorInt val toolbarColor: Int,
    @ColorInt val navigationBarColor: Int
) {
    /**
     * Only version, fade duration, scale type and background color go into the bundle. The scale
     * type is stored as its enum ordinal, its position within ImageView.ScaleType.
     */
    fun toBundle(): Bundle = bundleOf(
        "androidx.browser.trusted.KEY_SPLASH_SCREEN_VERSION" to splashScreenVersion,
        "androidx.browser.trusted.KEY_SPLASH_SCREEN_FADE_OUT_DURATION" to fadeOutAnimationDurationInMs,
        "androidx.browser.trusted.KEY_SPLASH_SCREEN_SCALE_TYPE" to scaleType.ordinal,
        "androidx.browser.trusted.trusted.KEY_SPLASH_SCREEN_BACKGROUND_COLOR" to backgroundColor
    )
}
