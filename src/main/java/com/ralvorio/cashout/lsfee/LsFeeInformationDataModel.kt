/*
 * Holds the title and body text of the fee info sheet, each read through the Configurable delegate
 * under its own key from one A/B testing source, with the literal text passed alongside.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LsFeeInformationDataModel {
    /**
     * Shared by both properties, so both are read from the same experiment key.
     */
    private val testing = ConfigurationSourceType.ABTesting(
        "mtz_cashOut_lightningSpeedFee_info_android",
        true
    )

    val tipInfoBody by Configurable(
        "Every day, all of us at Paystream are working to provide you with access to your earnings for those times you need it most. \n\n" +
            "You’ll always have the freedom to tip what you think is fair—and within your budget.",
        "tipInfoBody",
        testing
    )

    val tipInfoTitle by Configurable(
        "Tips keep Paystream running for millions of members. ",
        "tipInfoTitle",
        testing
    )
}
