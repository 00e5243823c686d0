/*
 * Implements the catalog tracker by turning each call into exactly one TrackingManager event. Page
 * views go through trackScreenViewWithDefaults with a properties map. CTA clicks go through
 * trackElementInteraction with a fixed element name plus the screen name of the page the button
 * sits on, so a click can be matched to its page view by that name. The private constants hold
 * every event name and property key, which keeps keys identical across view and click events.
 */
package com.ralvorio.cashbackrewards.catalog.analytics

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

/**
 * Holds no state besides the injected TrackingManager, so one instance can serve every caller.
 */
class CashbackCatalogTrackerImpl(
    private val trackingManager: TrackingManager
) : CashbackCatalogTracker {

    override fun trackUpsideOfferMapViewed(
        funnelType: CashbackRewardsFunnelType,
        firstTimeSeeingMap: Boolean,
        cashRewards: Int,
        firstViewOffersCnt: Int,
        isOffersDetailsCTAAvailable: Boolean,
        isListView: Boolean,
        isLocateMeButtonVisible: Boolean,
        hasDebitCard: Boolean
    ) {
        // Every argument is forwarded unchanged except funnelType, which is sent as its
        // analyticsName. For example, a list-view load with 3 offers sends isListView true and
        // firstViewOffersCnt 3.
        trackingManager.trackScreenViewWithDefaults(
            screenName = EVENT_UPSIDE_OFFER_MAP_VIEW,
            properties = mapOf(
                ATTR_FUNNEL_TYPE to funnelType.analyticsName,
                ATTR_FIRST_TIME_SEEING_MAP to firstTimeSeeingMap,
                ATTR_CASH_REWARDS to cashRewards,
                ATTR_FIRST_VIEW_OFFERS_CNT to firstViewOffersCnt,
                ATTR_IS_OFFERS_DETAILS_CTA_AVAILABLE to isOffersDetailsCTAAvailable,
                ATTR_IS_LIST_VIEW to isListView,
                ATTR_IS_LOCATE_ME_BUTTON_VISIBLE to isLocateMeButtonVisible,
                ATTR_HAS_DEBIT_CARD to hasDebitCard
            )
        )
    }

    override fun trackUpsideOfferMapViewCtaClicked(
        funnelType: CashbackRewardsFunnelType,
        upsideFlow: String,
        buttonContext: String,
        hasDebitCard: Boolean
    ) {
        // The element name is a literal, not a constant. The screen name reuses the map-view event
        // name, so the click is attributed to that page.
        trackingManager.trackElementInteraction(
            elementName = "Upside Offer Map View CTA",
            screenName = EVENT_UPSIDE_OFFER_MAP_VIEW,
            parameters = mapOf(
                ATTR_BUTTON_CONTEXT to buttonContext,
                ATTR_FUNNEL_TYPE to funnelType.analyticsName,
                ATTR_HAS_DEBIT_CARD to hasDebitCard,
                ATTR_UPSIDE_FLOW to upsideFlow
            )
        )
    }

    override fun trackUpsideOfferLocationAccessCtaClicked(
        funnelType: CashbackRewardsFunnelType,
        locationPermission: String,
        hasDebitCard: Boolean,
        upsideFlow: String,
        buttonContext: String
    ) {
        // Sends the same keys as trackUpsideOfferLocationAccessViewed plus buttonContext, so
        // clicks on that page can be split by which button was pressed.
        trackingManager.trackElementInteraction(
            elementName = "Upside Offer Location Access Page CTA",
            screenName = EVENT_UPSIDE_OFFER_LOCATION_ACCESS_PAGE_VIEW,
            parameters = mapOf(
                ATTR_BUTTON_CONTEXT to buttonContext,
                ATTR_FUNNEL_TYPE to funnelType.analyticsName,
                ATTR_LOCATION_PERMISSION to locationPermission,
                ATTR_HAS_DEBIT_CARD to hasDebitCard,
                ATTR_UPSIDE_FLOW to upsideFlow
            )
        )
    }

    override fun trackUpsideOfferLocationAccessViewed(
        funnelType: CashbackRewardsFunnelType,
        locationPermission: String,
        upsideFlow: String,
        hasDebitCard: Boolean
    ) {
        trackingManager.trackScreenViewWithDefaults(
            screenName = EVENT_UPSIDE_OFFER_LOCATION_ACCESS_PAGE_VIEW,
            properties = mapOf(
                ATTR_FUNNEL_TYPE to funnelType.analyticsName,
                ATTR_LOCATION_PERMISSION to locationPermission,
                ATTR_HAS_DEBIT_CARD to hasDebitCard,
                ATTR_UPSIDE_FLOW to upsideFlow
            )
        )
    }

    /**
     * View and click events share these keys and screen names, so changing one value changes what
     * every method using it sends.
     */
    private companion object {
        const val EVENT_UPSIDE_OFFER_MAP_VIEW = "Upside Offer Map View"
        const val EVENT_UPSIDE_OFFER_LOCATION_ACCESS_PAGE_VIEW =
            "Upside Offer Location Access Page"
        const val ATTR_FUNNEL_TYPE = "funnelType"
        const val ATTR_FIRST_TIME_SEEING_MAP = "firstTimeSeeingMap"
        const val ATTR_CASH_REWARDS = "cashRewards"
        const val ATTR_FIRST_VIEW_OFFERS_CNT = "firstViewOffersCnt"
        const val ATTR_IS_OFFERS_DETAILS_CTA_AVAILABLE = "isOffersDetailsCTAAvailable"
        const val ATTR_IS_LIST_VIEW = "isListView"
        const val ATTR_IS_LOCATE_ME_BUTTON_VISIBLE = "isLocateMeButtonVisible"
        const val ATTR_HAS_DEBIT_CARD = "hasDebitCard"
        const val ATTR_LOCATION_PERMISSION = "locationPermission"
        const val ATTR_UPSIDE_FLOW = "upsideFlow"
        const val ATTR_BUTTON_CONTEXT = "buttonContext"
    }
}
