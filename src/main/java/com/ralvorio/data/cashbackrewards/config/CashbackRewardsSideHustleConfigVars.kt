/*
 * Settings for the cashback side hustle card: display texts, offer cap, radius steps in metres,
 * fetch timeouts, cache lifetimes and radius, the card's enabled flag and a promotion check.
 */
package com.ralvorio.data.cashbackrewards.config

interface CashbackRewardsSideHustleConfigVars {
    fun getCardTitle(): String
    fun getGasBonusCardTitle(): String
    fun getEarningsSubtitle(): String
    fun getEmptyTitle(): String
    fun getEmptySubtitle(): String
    fun getEmptyCta(): String
    fun getMaxOffers(): Int
    fun getOfferRadiusStepsMetres(): List<Int>
    fun getOfferFetchTimeoutMillis(): Long
    fun getLocationFetchTimeoutMillis(): Long
    fun isSideHustleCardEnabled(): Boolean
    fun getLocationCacheValidityMillis(): Long
    fun getOffersCacheValidRadiusMetres(): Int
    fun getOffersCacheExpiryMillis(): Long
    fun isPromotionActive(): Boolean
}
