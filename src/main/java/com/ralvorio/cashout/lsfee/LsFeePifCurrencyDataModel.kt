/*
 * Exposes one A/B-tested boolean, read through Configurable from the "enabled" key of its
 * experiment source.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object LsFeePifCurrencyDataModel {
    private val source = ConfigurationSourceType.ABTesting(
        "mtz_cashOut_lightningSpeedFee_pifCurrency_android",
        true
    )

    var defaultIsEnabled: Boolean = false

    /**
     * The fallback is a lambda that reads defaultIsEnabled, not a fixed constant.
     */
    val isEnabled: Boolean by Configurable(
        { defaultIsEnabled },
        "enabled",
        source
    )
}
