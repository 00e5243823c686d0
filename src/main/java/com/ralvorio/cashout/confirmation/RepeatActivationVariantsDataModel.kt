package com.ralvorio.cashout.confirmation

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * The repeat activation card shows only when both flags are on; both default to off.
 */
class RepeatActivationVariantsDataModel {

    val rollOutEnabled: Boolean by Configurable(
        false,
        "rollOutEnabled",
        ConfigurationSourceType.ABTesting("imp_cashoutRepeat", true)
    )

    val enabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("imp_cashoutRepeat", true)
    )
}
