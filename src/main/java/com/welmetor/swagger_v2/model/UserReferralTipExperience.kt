/*
 * Pairs a referral tip experience id with an optional gift intention. Each of the three intention
 * constants carries a SerializedName equal to its value string, so Gson reads and writes the same
 * text that value exposes.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserReferralTipExperience(
    @SerializedName("id")
    val id: String,
    @SerializedName("giftIntentionType")
    val giftIntentionType: GiftIntentionType? = null
) {

    /**
    * Values: Accepted,Rejected,Skipped
    */
    enum class GiftIntentionType(val value: kotlin.String) {
        @SerializedName("Accepted") Accepted("Accepted"),
        @SerializedName("Rejected") Rejected("Rejected"),
        @SerializedName("Skipped") Skipped("Skipped");
    }

}
