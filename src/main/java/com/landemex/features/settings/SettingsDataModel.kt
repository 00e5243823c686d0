/*
 * Exposes settings feature flags as read-only properties of a singleton, each delegated to
 * Configurable with false as its first argument, a key and a configuration source.
 */
package com.landemex.features.settings

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object SettingsDataModel {

    /**
     * The add-employer, update-employer and user-status flags share the key "enabled" and differ
     * only in their A/B testing name, so each can be switched on its own.
     */
    val useAddEmployerApiCallFromViewModel: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "mob_useAddEmployerApiCallFromViewModel",
            true
        )
    )

    val useUpdateEmployerApiCallFromViewModel: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "mob_useUpdateEmployerApiCallFromViewModel",
            true
        )
    )

    val useGetUserStatusApiCallFromViewModel: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "mob_useGetUserStatusApiCallFromViewModel",
            true
        )
    )

    /**
     * Unlike the flags above, this one reads its own key from dynamic content rather than from an
     * A/B test.
     */
    val useRemoteWorkWaitlist by Configurable(
        false,
        "wev_workFromHomeWaitlist_isEnabled",
        ConfigurationSourceType.DynamicContent
    )
}
