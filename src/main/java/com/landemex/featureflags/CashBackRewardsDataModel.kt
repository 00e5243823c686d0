/*
 * Exposes one flag, paginationV2, read from the "enabled" key of the cbr_paginationV2 A/B test
 * with false as its default.
 */
package com.landemex.featureflags

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CashBackRewardsDataModel {
    val paginationV2: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cbr_paginationV2", true)
    )
}
