/*
 * Reads the cross-sell switch and the provider priorities from dynamic content, falling back to
 * false and a built-in table.
 */
package com.ralvorio.configvars.crosssell

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CrossSellConfigVarsImpl : CrossSellConfigVars {
    /**
     * Fallback priorities keyed by provider id, numbered 0 through 4, used when
     * priority_cross_sell has no value.
     */
    private val providerPriorities = mapOf(
        "pull-forward-daily-limit-cross-sell" to 0,
        "debit-card-cross-sell-provider" to 1,
        "referral-cross-sell" to 2,
        "bash-cross-sell-provider" to 3,
        "earlyPay-cross-sell-provider" to 4
    )

    private val enabledConfig by Configurable(
        false,
        "cross_sell_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The TypeToken carries the full generic Map<String, Int> type, which a Class object cannot
     * express because of type erasure.
     */
    private val priorityConfig by Configurable(
        providerPriorities,
        "priority_cross_sell",
        ConfigurationSourceType.DynamicContent,
        MapOfProviderPrioritiesTypeToken().type
    )

    override val isEnabled: Boolean
        get() = enabledConfig

    override val mapOfProviderPriorities: Map<String, Int>
        get() = priorityConfig
}
