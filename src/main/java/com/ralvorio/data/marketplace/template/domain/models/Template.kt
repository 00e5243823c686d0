/*
 * Names each template category together with the string value that identifies it.
 */
package com.ralvorio.data.marketplace.template.domain.models

enum class Template(internal val value: String) {
    LANDING_PAGE("marketplace-landingPage-1"),
    LEGACY_PROMO_CARD("personalization-promo-1"),
    LEGACY_DISCOVERY_PAGE_CARD("personalization-discovery-1")
}
