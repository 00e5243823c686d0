/*
 * Reads two Boolean flags from different sources, and each Configurable is private, so callers see
 * only the flags.
 */
package com.ralvorio.configvars.homesweethome

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class HomeSweetHomeConfigVarsImpl() : HomeSweetHomeConfigVars {
    /**
     * isActE20Enrolled comes from this ABTesting experiment under the key enabled, while
     * isActE20Enabled comes from DynamicContent below.
     */
    private val actE20EnrolledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("act-e20-home-sweet-home-mobile", true)
    )

    private val actE20EnabledConfig = Configurable(
        false,
        "act_e20_home_sweet_home",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The delegates follow both Configurables because each delegate expression is evaluated during
     * construction.
     */
    override val isActE20Enabled by actE20EnabledConfig
    override val isActE20Enrolled by actE20EnrolledConfig

}
