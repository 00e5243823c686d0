/*
 * Declares the analytics calls for the cashback catalog's offer map and location-access page.
 * There are two screen-view events and two CTA-click events, and each is tagged with a funnel type
 * and whether the user has a debit card.
 */
package com.ralvorio.cashbackrewards.catalog.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType

interface CashbackCatalogTracker {
    fun trackUpsideOfferMapViewed(
        funnelType: CashbackRewardsFunnelType,
        firstTimeSeeingMap: Boolean,
        cashRewards: Int,
        firstViewOffersCnt: Int,
        isOffersDetailsCTAAvailable: Boolean,
        isListView: Boolean,
        isLocateMeButtonVisible: Boolean,
        hasDebitCard: Boolean
    )

    fun trackUpsideOfferMapViewCtaClicked(
        funnelType: CashbackRewardsFunnelType,
        upsideFlow: String,
        buttonContext: String,
        hasDebitCard: Boolean
    )

    /**
     * The String parameters here come in a different order from trackUpsideOfferMapViewCtaClicked,
     * and upsideFlow and buttonContext share a type, so callers should use named arguments to keep
     * each value in its own field.
     */
    fun trackUpsideOfferLocationAccessCtaClicked(
        funnelType: CashbackRewardsFunnelType,
        locationPermission: String,
        hasDebitCard: Boolean,
        upsideFlow: String,
        buttonContext: String
    )

    fun trackUpsideOfferLocationAccessViewed(
        funnelType: CashbackRewardsFunnelType,
        locationPermission: String,
        upsideFlow: String,
        hasDebitCard: Boolean
    )
}
