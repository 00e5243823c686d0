/*
 * Backs both values with one shared A/B test source, giving true for isEnabled and 1000 ms, one
 * second, for the wait.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class FunnelCashoutStateResolutionConfigVarsImpl : FunnelCashoutStateResolutionConfigVars {
    /**
     * Declared before the delegates because Kotlin runs property initializers in order; placed
     * below them, it would still be null when they are built.
     */
    private val abTestSourceType = ConfigurationSourceType.ABTesting(
        "inc-2364_refresh_user_state_on_cashout_android",
        true,
    )

    override val isEnabled by Configurable(
        true,
        "enabled",
        abTestSourceType,
    )

    override val loadingWaitTimeoutMs: Int by Configurable(
        1000,
        "loading_wait_timeout_ms",
        abTestSourceType,
    )
}
