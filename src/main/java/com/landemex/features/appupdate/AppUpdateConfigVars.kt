package com.landemex.features.appupdate

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object AppUpdateConfigVars {
    val defaultBankIds: List<Long> = listOf(11393L)

    /**
     * Off unless remote config turns it on.
     */
    internal val forcedAppUpdateForBankEnabled: Boolean by Configurable(
        defaultValueProvider = { false },
        variableKey = "core_e44_show_forced_update",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken keeps the generic List<Long> type, which erasure would otherwise drop, so Gson
     * can parse the remote value. If the value is absent, defaultBankIds is used.
     */
    internal val banksEligibleForForcedUpdate: List<Long> by Configurable(
        defaultValueProvider = { defaultBankIds },
        variableKey = "core_e44_deprecated_fiids",
        sourceType = ConfigurationSourceType.DynamicContent,
        variableType = object : TypeToken<List<Long>>() {}.type
    )

    /**
     * These remote texts fall back to the English defaults when the key is absent.
     */
    val forcedAppUpdateHeader: String by Configurable(
        defaultValue = "We’ve gotten even better",
        variableKey = "mob_versionCheck_forcedUpdate_headline",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateContent: String by Configurable(
        defaultValue = "In order to provide you with the best experience possible, we ask that you update your app to the latest version.",
        variableKey = "mob_versionCheck_forcedUpdate_content",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateCTA: String by Configurable(
        defaultValue = "Update now",
        variableKey = "mob_versionCheck_forcedUpdate_cta",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
