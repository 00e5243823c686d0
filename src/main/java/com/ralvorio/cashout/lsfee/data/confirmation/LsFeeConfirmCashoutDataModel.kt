/*
 * Exposes one Boolean flag through Configurable, keyed "enabled" and sourced from an A/B testing
 * configuration that names an experiment and passes true.
 */
package com.ralvorio.cashout.lsfee.data.confirmation

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LsFeeConfirmCashoutDataModel {

    val isEnabled: Boolean by Configurable(
        { isEnabled },
        "enabled",
        ConfigurationSourceType.ABTesting("core_cashoutConfirmationV2_android", true)
    )

    companion object
}
