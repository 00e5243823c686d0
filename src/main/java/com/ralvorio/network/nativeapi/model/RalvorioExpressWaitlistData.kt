/*
 * Maps the express waitlist's boost availability and its maximum boost in dollars from JSON. With
 * no defaults, Gson fills the object without running the constructor, so absent keys stay null
 * despite the non-null types.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class RalvorioExpressWaitlistData(
    @SerializedName("MaxBoostAvailability") private val maxBoostAvailability: MaxBoostAvailability,
    @SerializedName("MaxBoostDollars") private val maxBoostDollars: Int
) {
    enum class MaxBoostAvailability(private val value: String) {
        @SerializedName("Denied")
        Denied("Denied"),
        @SerializedName("Partial")
        Partial("Partial"),
        @SerializedName("Full")
        Full("Full")
    }
}
