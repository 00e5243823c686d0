/*
 * Decides whether the home bottom bar is shown: true when the local default flag is set, otherwise
 * a dynamic-content configuration value read under cftf_bottomBar_enabled.
 */
package com.landemex.savings

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object RalvorioHomeScreenDataModel {

    var defaultBottomBarEnabled = false

    /**
     * Evaluated once, and only when homeBottomBarEnabled is read while the default is false,
     * because the || short-circuits; after that the result stays fixed.
     */
    private val finalHomeBottomBarEnabled: Boolean by lazy {
        remoteHomeBottomBarEnabled
    }

    val homeBottomBarEnabled: Boolean
        get() = defaultBottomBarEnabled || finalHomeBottomBarEnabled

    private val remoteHomeBottomBarEnabled: Boolean by Configurable(
        { defaultBottomBarEnabled },
        "cftf_bottomBar_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
