/*
 * Singleton with a dynamic-content list of transfer-out statuses that defaults to
 * FulfillmentFailed, and a deposit-account flag read from the isEnabled variable of the core-e904
 * A/B test.
 */
package com.ralvorio.configvars.manualrestore

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object ManualRestoreConfigImpl : ManualRestoreConfig {
    /**
     * The default is passed as a lambda because fulfillmentFailedStatuses is declared below, and
     * object properties initialize in declaration order, so reading it directly here would see
     * null.
     */
    override val transferOutFilterList: List<String> by Configurable(
        { fulfillmentFailedStatuses },
        "restore_and_recoveries_transfer_out_status_filter_list",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<String>>() {}.type
    )

    private val fulfillmentFailedStatuses:List<String> = listOf("FulfillmentFailed")

    override val depositAccountUsersEnabled: Boolean by Configurable(
        false,
        "isEnabled",
        ConfigurationSourceType.ABTesting("core-e904", true)
    )
}
