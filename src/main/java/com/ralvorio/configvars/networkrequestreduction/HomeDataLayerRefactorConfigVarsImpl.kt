/*
 * Reads the move-money on-resume fix switch from the home data layer refactor A/B experiment under
 * its mm_fix_enabled key, with false as default.
 */
package com.ralvorio.configvars.networkrequestreduction

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class HomeDataLayerRefactorConfigVarsImpl : HomeDataLayerRefactorConfigVars {

    // region mm_fix_enabled

    override val isMoveMoneyOnResumeFixEnabled by Configurable(
        false,
        "mm_fix_enabled",
        ConfigurationSourceType.ABTesting("mob_platform_android_home_data_layer_refactor", true)
    )

    // endregion
}
