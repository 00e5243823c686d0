/*
 * Models a rewards status reply for Gson: a required balance and card list, plus an optional
 * status and two identifiers that default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsStatusData(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("cards")
    val cards: List<com.welmetor.swagger_v2.model.RewardsCard>,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("empyrUserId")
    val empyrUserId: Int? = null,
    @SerializedName("empyrIdentifier")
    val empyrIdentifier: String? = null
) {
    /**
     * Gson maps each constant by its annotation name; value repeats that same text for code that
     * needs the raw string.
     */
    enum class Status(val value: String) {
        @SerializedName("Enrolled") Enrolled("Enrolled"),
        @SerializedName("Waitlisted") Waitlisted("Waitlisted"),
        @SerializedName("Eligible") Eligible("Eligible"),
        @SerializedName("Ineligible") Ineligible("Ineligible"),
        @SerializedName("WaitlistEligible") WaitlistEligible("WaitlistEligible"),
        @SerializedName("WaitlistedAndEligible") WaitlistedAndEligible("WaitlistedAndEligible"),
    }
}
