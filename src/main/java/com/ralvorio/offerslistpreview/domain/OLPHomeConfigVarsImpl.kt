/*
 * Supplies the home screen's three tab titles, the your-offers title and the cash out card texts.
 * Every property is delegated to Configurable with English text, a configuration key and the
 * DynamicContent source type, and the class holds no state of its own.
 */
package com.ralvorio.offerslistpreview.domain

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

internal class OLPHomeConfigVarsImpl @Inject constructor() : OLPHomeConfigVars {
    /**
     * Each delegate takes three arguments in the same order: the literal text, a marketplace_olp
     * key, then the source type.
     */
    override val earnTabTitle: String by Configurable(
        "Earn",
        "marketplace_olp_home_earn_tab",
        ConfigurationSourceType.DynamicContent
    )

    override val manageTabTitle: String by Configurable(
        "Manage",
        "marketplace_olp_home_manage_tab",
        ConfigurationSourceType.DynamicContent
    )

    override val buildTabTitle: String by Configurable(
        "Build",
        "marketplace_olp_home_build_tab",
        ConfigurationSourceType.DynamicContent
    )

    override val yourOffersTitle: String by Configurable(
        "Your offers",
        "marketplace_olp_your_offers_title",
        ConfigurationSourceType.DynamicContent
    )

    override val cashOutCardTitle: String by Configurable(
        "Continue setting up Cash Out",
        "marketplace_olp_home_cash_out_card_title",
        ConfigurationSourceType.DynamicContent
    )

    override val cashOutCardSubtitle: String by Configurable(
        "Link bank that receives your paycheck",
        "marketplace_olp_home_cash_out_card_subtitle",
        ConfigurationSourceType.DynamicContent
    )
}
