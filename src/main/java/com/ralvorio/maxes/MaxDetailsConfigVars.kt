/*
 * Exposes a switch for the second max info screen, off by default, read from dynamic content.
 */
package com.ralvorio.maxes

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class MaxDetailsConfigVars {

    val isMaxInfoV2Enabled by Configurable(
        false,
        "max_info_screen_v2_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
