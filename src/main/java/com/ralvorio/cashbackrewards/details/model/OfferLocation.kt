/*
 * Stores a coordinate pair as latitude and longitude doubles.
 */
package com.ralvorio.cashbackrewards.details.model

data class OfferLocation(
    val lat: Double,
    val lng: Double
) {
}
