/*
 * Wraps a context so its font scale is clamped to the configured range and its density can be
 * pinned to the device's stable value. The original context is returned when neither change
 * applies.
 */
package com.ralvorio.ui.fontscale

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

fun Context?.applyFontScale(): Context? {
    fun getScaledContextOrSelf(): Context? {
        // A null receiver or null configuration returns the receiver unchanged.
        val resources = this?.resources ?: return this
        val originalConfiguration = resources.configuration ?: return this
        // Works on a copy so the original context's configuration is not mutated.
        val configuration = Configuration(originalConfiguration)
        val fontScaleConfig = FontScaleConfigVars.fontScaleConfig

        if (fontScaleConfig.fontScaleEnabled) {
            // Example: a system font scale of 2.0 with bounds 0.6 to 1.5 becomes 1.5, while 1.0
            // stays 1.0.
            configuration.fontScale = configuration.fontScale.coerceIn(fontScaleConfig.minFontScale, fontScaleConfig.maxFontScale)
        }

        if (fontScaleConfig.forceStableDisplayScale) {
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        }

        // When nothing changed, this skips creating a new configuration context.
        if (originalConfiguration.fontScale == configuration.fontScale &&
            originalConfiguration.densityDpi == configuration.densityDpi
        ) {
            return this
        }

        return this?.createConfigurationContext(configuration)
    }

    return getScaledContextOrSelf()
}
