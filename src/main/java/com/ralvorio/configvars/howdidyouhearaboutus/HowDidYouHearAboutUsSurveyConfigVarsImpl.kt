/*
 * Maps each survey flag to its own private DynamicContent Configurable, and nothing here makes one
 * flag depend on the other, so any combination is left to callers.
 */
package com.ralvorio.configvars.howdidyouhearaboutus

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class HowDidYouHearAboutUsSurveyConfigVarsImpl : HowDidYouHearAboutUsSurveyConfigVars {
    private val act19PlacementConfig = Configurable(
        false,
        "act_e19_hdyhau_placement_experiment_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Its first argument is true, while the placement flag above passes false.
     */
    private val hdhauScreenEnabledConfig = Configurable(
        true,
        "hdhau_screen_is_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val isAct19Enabled by act19PlacementConfig
    override val isEnabled by hdhauScreenEnabledConfig
}
