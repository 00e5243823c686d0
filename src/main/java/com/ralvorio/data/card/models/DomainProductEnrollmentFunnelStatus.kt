package com.ralvorio.data.card.models

/**
 * Where the user stands in a product's enrollment funnel (the card waitlist); the domain form of
 * the GraphQL ProductEnrollmentFunnelStatus.
 */
enum class DomainProductEnrollmentFunnelStatus {
    STARTED,
    COMPLETED,
    UNENROLLED,
    INELIGIBLE,
    NEVERENROLLED,
}
