/*
 * Exposes the BalanceShield dollar limit, read from dynamic configuration with a default of 100,
 * and can also return it through an integer-keyed dispatch.
 */
package com.ralvorio.balanceshield

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import zs.DispatchKeys

object BalanceShieldConfig {

    // Dynamic config, config name: "Max_balanceshield_balance".
    val maxBalanceShieldDollars: Int by Configurable(
        100,
        "Max_balanceshield_balance",
        ConfigurationSourceType.DynamicContent
    )

    fun dispatch(z: Int, vararg args: Any?): Any? {
        // The args are ignored, and only remainder 1 returns the limit.
        return when (z % (0x38ac8705 xor DispatchKeys.seed())) {
            1 -> maxBalanceShieldDollars
            else -> null
        }
    }
}
