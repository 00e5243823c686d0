/*
 * Exposes DynamicContent settings for bank offer grouping: an on/off flag, a primary group
 * percentage as a Long and a redirect URL template, each read through a Configurable delegate
 * given a starting value and a key.
 */
package com.ralvorio.data.marketplace.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

class GoBankingRatesConfigVars @Inject constructor() {

    val groupingEnabled by Configurable(
        false,
        "marketplace_gbr_bank_offer_grouping_enabled",
        ConfigurationSourceType.DynamicContent
    )

    val primaryGroupPercent by Configurable(
        0L,
        "marketplace_gbr_bank_offer_primary_group_percent",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The starting template contains a {publicUserGuid} placeholder and a TIMESTAMP token as
     * literal text, and nothing in this class fills them in.
     */
    val quinStreetUrl by Configurable(
        "https://o1.qnsr.com/cgi/r?;n=203;c=1685539;s=24992;x=7936;f=202405071544010;u=j;z=TIMESTAMP;&var2={publicUserGuid}",
        "quinStreetUrl",
        ConfigurationSourceType.DynamicContent
    )

    companion object
}
