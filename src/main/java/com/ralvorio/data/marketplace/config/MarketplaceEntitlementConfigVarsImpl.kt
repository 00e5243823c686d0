/*
 * Backs MarketplaceEntitlementsConfigVars with Configurable delegates on the DynamicContent
 * source, each with its own key and a starting value written in code.
 */
package com.ralvorio.data.marketplace.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject

class MarketplaceEntitlementConfigVarsImpl @Inject constructor() : MarketplaceEntitlementsConfigVars{

    /**
     * The interface types this as String?, and Kotlin allows a non-null String to override it, so
     * callers using the interface must still handle null.
     */
    override val privonorListingId by Configurable(
        "privonor-playtime-p4z6wd",
        "marketplace_privonor_listing_id",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Remote lookup goes by the key string, so the property can be renamed safely but the key
     * cannot.
     */
    override val cashbackRewardsListingId by Configurable(
        "cashback-rewards-hhBWw6",
        "marketplace_cashback_rewards_listing_id",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The key names privonor though the property does not. Keep the key string as is, or the remote
     * value is lost.
     */
    override val productApiEarningsEnabled by Configurable(
        false,
        "marketplace_privonor_product_api_earnings_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The title starts as plain text and is not formatted or checked here.
     */
    override val marketplaceEntitlementsCardTitle by Configurable(
        "Side hustles",
        "marketplace_entitlements_card_title",
        ConfigurationSourceType.DynamicContent
    )
}
