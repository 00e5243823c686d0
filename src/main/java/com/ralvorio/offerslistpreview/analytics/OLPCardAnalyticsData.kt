/*
 * Carries one preview card's analytics fields to the home tracker; the empty offerId and null
 * productEnrollment defaults make it fall back to its own lookups.
 */
package com.ralvorio.offerslistpreview.analytics

data class OLPCardAnalyticsData(
    val cardName: String,
    val topNavTab: String,
    val cardPosition: Int,
    val cardText: String,
    val ctaText: String,
    val offerId: String = "",
    val productEnrollment: Boolean? = null,
)
