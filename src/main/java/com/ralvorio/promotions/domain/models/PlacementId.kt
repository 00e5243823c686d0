/*
 * Lists the placements, each with its string identifier in value; enum names and values differ,
 * e.g. OLPCard holds "offers-list-preview-card".
 */
package com.ralvorio.promotions.domain.models

/**
 * Placement identifiers
 */
enum class PlacementId(val value: String) {
    HomeScreenCard("home-screen"),
    DiscoveryIcons("discovery-icons"),
    CreditMonitoringScreen("credit-monitoring-cross-sell"),
    PostCashOut("post-cashout"),
    /**
     * Here the value matches the enum name rather than the hyphenated style of the others.
     */
    PostCashoutUpsell("PostCashoutUpsell"),
    OLPCard("offers-list-preview-card"),
    OLPEarnHeader("offers-list-preview-earn-header"),
    OLPManageHeader("offers-list-preview-manage-header"),
    OLPBuildHeader("offers-list-preview-build-header"),
    OLPYourEnrolledOffers("offers-list-your-enrolled-offers");

    companion object
}
