/*
 * Holds app update settings read from dynamic content. Each value is a Configurable delegate with
 * a fallback given first, a config key and its source. The first two are internal and take lambdas
 * as fallbacks, while the text values take plain strings.
 */
package com.landemex.features.appupdate

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object AppUpdateConfigVars {
    /**
     * Fallback list for banksEligibleForForcedUpdate when no configured list is used.
     */
    val defaultBankIds: List<Long> = listOf(11393L)

    internal val forcedAppUpdateForBankEnabled: Boolean by Configurable(
        { false },
        "core_e44_show_forced_update",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken keeps the generic List<Long> type, which Gson needs to parse the configured
     * value as a list of longs.
     */
    internal val banksEligibleForForcedUpdate: List<Long> by Configurable(
        { defaultBankIds },
        "core_e44_deprecated_fiids",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<Long>>() {}.type
    )

    val forcedAppUpdateHeader: String by Configurable(
        "We’ve gotten even better",
        "mob_versionCheck_forcedUpdate_headline",
        ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateContent: String by Configurable(
        "In order to provide you with the best experience possible, we ask that you update your app to the latest version.",
        "mob_versionCheck_forcedUpdate_content",
        ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateCTA: String by Configurable(
        "Update now",
        "mob_versionCheck_forcedUpdate_cta",
        ConfigurationSourceType.DynamicContent
    )
}
