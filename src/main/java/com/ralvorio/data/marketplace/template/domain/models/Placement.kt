package com.ralvorio.data.marketplace.template.domain.models

/**
 * Each placement has its identifier string and the template that renders it.
 */
enum class Placement(internal val value: String, val template: Template) {
    LANDING_PAGE("marketplace-landing", Template.LANDING_PAGE),
    LEGACY_PROMO_CARD("legacy-promo", Template.LEGACY_PROMO_CARD),
    LEGACY_DISCOVERY_PAGE_CARD("legacy-discovery-page-card", Template.LEGACY_DISCOVERY_PAGE_CARD);

    /** The placement id and the template category that the template loads send. */
    val id: String get() = value
    val category: Template get() = template
}
