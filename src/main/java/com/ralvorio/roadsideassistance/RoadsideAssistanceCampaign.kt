package com.ralvorio.roadsideassistance

/**
 * The marketplace campaign that the roadside assistance web flow is requested under; value is the
 * name sent with the request.
 */
enum class RoadsideAssistanceCampaign(val value: String) {
    PromoCard("promo-card")
}
