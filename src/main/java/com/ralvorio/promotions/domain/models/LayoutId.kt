/*
 * Maps layout ids received as strings to LayoutId constants; findByValue returns null for unknown
 * or differently cased ids.
 */
package com.ralvorio.promotions.domain.models

enum class LayoutId(val value: String) {
    HomeScreenCard("homeScreen-1"),
    DiscoveryIcons("discovery-icons-1"),
    FullScreenPromo("fullScreenPromo-1"),
    OLPCard("offers-list-preview-card-1"),
    OLPHeader("offers-list-preview-header-1"),
    OLPYourEnrolledOffers("offers-list-your-enrolled-offers-1"),
    OLPCustomCard("offers-list-preview-card-custom-1");

    companion object {
        /**
         * All values are distinct, so at most one entry matches.
         */
        fun findByValue(value: String): LayoutId? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
