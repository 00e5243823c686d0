/*
 * Exposes the font scale settings read from dynamic content under the key mob_font_scale_config,
 * with in-code defaults.
 */
package com.ralvorio.ui.fontscale

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

internal object FontScaleConfigVars {
    private val fontScaleConfigurable =
        Configurable(
            FontScaleConfig(true, false, 0.6f, 1.5f),
            "mob_font_scale_config",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<FontScaleConfig>() {}.type
        )

    val fontScaleConfig by fontScaleConfigurable
}
