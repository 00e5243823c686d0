package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The reaction the user picked on the bill review feedback screen, with the comment typed beside it.
 */
data class AddBillReviewFeedbackRequest(
    @SerializedName("Reaction")
    val reaction: Reaction,
    @SerializedName("Comment")
    val comment: String
) {
    enum class Reaction(val value: kotlin.String) {
        @SerializedName(value = "VeryHappy") VeryHappy("VeryHappy"),
        @SerializedName(value = "Happy") Happy("Happy"),
        @SerializedName(value = "NotHappy") NotHappy("NotHappy")
    }
}
