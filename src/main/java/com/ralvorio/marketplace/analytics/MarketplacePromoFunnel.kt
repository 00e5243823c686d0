/*
 * Lists the entry points a promo flow can be reached from. Each entry carries the string that
 * MarketplacePromoTrackerImpl sends as the funnelType property on every event it reports.
 */
package com.ralvorio.marketplace.analytics

enum class MarketplacePromoFunnel(val analyticsName: String) {
    EMAIL_LINK("email link"),
    ONBOARDING("onboarding"),
    PROMO_CARD("promo card"),
    PUSH_NOTIFICATION("push notification"),
    PRODUCT_DISCOVERY("product discovery see more list"),
    PRODUCT_DISCOVERY_HS_TILE("product discovery hs tile"),
    PRODUCT_DISCOVERY_V2("product discovery see more list v2"),
    UNKNOWN("unknown"),

    CREDIT_MONITORING_CROSS_SELL("credit monitoring cross-sell"),
    POST_CASHOUT_UPSELL("post cashout upsell"),
    OLP("offers-list-preview-home")
}
