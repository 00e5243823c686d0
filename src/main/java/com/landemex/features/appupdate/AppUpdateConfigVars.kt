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
        defaultValue = { false },
        key = "core_e44_show_forced_update",
        source = ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken keeps the generic List<Long> type, which erasure would otherwise drop, so Gson
     * can parse the remote value. If the value is absent, defaultBankIds is used.
     */
    internal val banksEligibleForForcedUpdate: List<Long> by Configurable(
        defaultValue = { defaultBankIds },
        key = "core_e44_deprecated_fiids",
        source = ConfigurationSourceType.DynamicContent,
        type = object : TypeToken<List<Long>>() {}.type
    )

    /**
     * These remote texts fall back to the English defaults when the key is absent.
     */
    val forcedAppUpdateHeader: String by Configurable(
        defaultValue = "We’ve gotten even better",
        key = "mob_versionCheck_forcedUpdate_headline",
        source = ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateContent: String by Configurable(
        defaultValue = "In order to provide you with the best experience possible, we ask that you update your app to the latest version.",
        key = "mob_versionCheck_forcedUpdate_content",
        source = ConfigurationSourceType.DynamicContent
    )

    val forcedAppUpdateCTA: String by Configurable(
        defaultValue = "Update now",
        key = "mob_versionCheck_forcedUpdate_cta",
        source = ConfigurationSourceType.DynamicContent
    )
}
