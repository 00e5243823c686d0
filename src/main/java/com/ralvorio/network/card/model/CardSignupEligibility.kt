/*
 * Gson model of whether the user may sign up for a card and, if not, why.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class CardSignupEligibility(
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("ineligibleReason")
    val ineligibleReason: CardSignupIneligibleReason
)
