/*
 * Supplies the side hustle card settings, each through a Configurable delegate that pairs a value
 * with a key and a source. The enabled flag comes from an A/B test and all other values from
 * dynamic content. Getters return these delegated values unchanged. The one computed result,
 * isPromotionActive, reads the gas bonus flag and time window from the injected
 * CashbackRewardsConfigVars and compares them with the clock.
 */
package com.ralvorio.data.cashbackrewards.config

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashbackRewardsSideHustleConfigVarsImpl(
    private val libConfigVars: CashbackRewardsConfigVars
    ) : CashbackRewardsSideHustleConfigVars {

    companion object {
        /**
         * Radius steps in metres, 2.5, 5, 10 and 20 km in ascending order, passed to the radius
         * steps delegate below.
         */
        private val offerRadiusSteps = listOf(2500, 5000, 10000, 20000)
    }

    /**
     * Card switch read from the "enabled" field of an A/B test, with false as its first argument;
     * isSideHustleCardEnabled returns it.
     */
    private val isCashbackRewardsSideHustleCardEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("mktplc-e15-side_hustle_card_cashback_rewards", true)
    )

    /**
     * Each text setting passes an English string first and a dynamic content key second.
     */
    private val sideHustleV2CardTitle by Configurable(
        "Top offers near you",
        "marketplace_cashback_rewards_side_hustle_v2_card_title",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2GasBonusCardTitle by Configurable(
        "Get 25¢ extra on gas",
        "marketplace_cashback_rewards_side_hustle_v2_gas_bonus_card_title",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2EarningsSubtitle by Configurable(
        "Your cash back rewards",
        "marketplace_cashback_rewards_side_hustle_v2_earnings_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2EmptyTitle by Configurable(
        "No cash back offers near you",
        "marketplace_cashback_rewards_side_hustle_v2_empty_title",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2EmptySubtitle by Configurable(
        "Enable location access or explore the map",
        "marketplace_cashback_rewards_side_hustle_v2_empty_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2EmptyCta by Configurable(
        "Explore more on map",
        "marketplace_cashback_rewards_side_hustle_v2_empty_cta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Offer cap, given here as 5; getMaxOffers passes it on without clamping.
     */
    private val sideHustleV2MaxOffers by Configurable(
        5,
        "marketplace_cashback_rewards_side_hustle_v2_max_offers",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * A List<Int> needs the explicit type from OfferRadiusStepsTypeToken because generic element
     * types are erased at runtime; the scalar delegates pass none.
     */
    private val sideHustleV2OfferRadiusStepsMetres by Configurable(
        offerRadiusSteps,
        "marketplace_cashback_rewards_side_hustle_v2_offer_radius_steps_metres",
        ConfigurationSourceType.DynamicContent,
        OfferRadiusStepsTypeToken().type
    )

    /**
     * 3000 ms, three seconds, for fetching offers; the location fetch below gets 2000 ms.
     */
    private val sideHustleV2OfferFetchTimeoutMillis by Configurable(
        3000L,
        "marketplace_cashback_rewards_side_hustle_v2_offer_fetch_timeout_millis",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2LocationFetchTimeoutMillis by Configurable(
        2000L,
        "marketplace_cashback_rewards_side_hustle_v2_location_fetch_timeout_millis",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * 180_000 ms is three minutes; the offers cache expiry uses the same figure but has its own
     * key.
     */
    private val sideHustleV2LocationCacheValidityMillis by Configurable(
        180_000L,
        "marketplace_cashback_rewards_side_hustle_v2_location_cache_validity_millis",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * 500, in metres as the getter name states, which is smaller than the first radius step of
     * 2500.
     */
    private val sideHustleV2OffersCacheValidRadiusMetres by Configurable(
        500,
        "marketplace_cashback_rewards_side_hustle_v2_offers_cache_valid_radius_metres",
        ConfigurationSourceType.DynamicContent
    )

    private val sideHustleV2OffersCacheExpiryMillis by Configurable(
        180_000L,
        "marketplace_cashback_rewards_side_hustle_v2_offers_cache_expiry_millis",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * None of the getters checks ranges, so zero, negative or empty configured values pass through
     * as they are.
     */
    override fun getOfferFetchTimeoutMillis(): Long = sideHustleV2OfferFetchTimeoutMillis

    override fun getLocationFetchTimeoutMillis(): Long = sideHustleV2LocationFetchTimeoutMillis

    override fun getEmptyTitle(): String = sideHustleV2EmptyTitle

    override fun getEarningsSubtitle(): String = sideHustleV2EarningsSubtitle

    override fun getOffersCacheValidRadiusMetres(): Int = sideHustleV2OffersCacheValidRadiusMetres

    override fun getEmptyCta(): String = sideHustleV2EmptyCta

    override fun getGasBonusCardTitle(): String = sideHustleV2GasBonusCardTitle

    override fun getMaxOffers(): Int = sideHustleV2MaxOffers

    override fun getLocationCacheValidityMillis(): Long = sideHustleV2LocationCacheValidityMillis

    override fun getCardTitle(): String = sideHustleV2CardTitle

    // Active only while enabled and the current time lies strictly between the promotion's start and end
    override fun isPromotionActive(): Boolean = libConfigVars.gasBonusEnabled &&
            System.currentTimeMillis() > libConfigVars.gasBonusStartTime &&
            System.currentTimeMillis() < libConfigVars.gasBonusEndTime

    override fun getEmptySubtitle(): String = sideHustleV2EmptySubtitle

    override fun getOffersCacheExpiryMillis(): Long = sideHustleV2OffersCacheExpiryMillis

    override fun getOfferRadiusStepsMetres(): List<Int> = sideHustleV2OfferRadiusStepsMetres

    /**
     * The only getter backed by the A/B test source.
     */
    override fun isSideHustleCardEnabled(): Boolean = isCashbackRewardsSideHustleCardEnabled
}
