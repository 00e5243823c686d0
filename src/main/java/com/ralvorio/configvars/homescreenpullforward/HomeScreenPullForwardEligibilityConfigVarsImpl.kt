/*
 * Supplies pullForwardSecondaryText through a public DynamicContent Configurable whose first
 * argument is a literal English sentence.
 */
package com.ralvorio.configvars.homescreenpullforward

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class HomeScreenPullForwardEligibilityConfigVarsImpl : HomeScreenPullForwardEligibilityConfigVars {
    val pullForwardSecondaryTextConfig = Configurable(
        "Extra transfer out available",
        "hero_tile_pull_forward_secondary_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Each read of the property calls the delegate again instead of storing the text.
     */
    override val pullForwardSecondaryText by pullForwardSecondaryTextConfig
}
