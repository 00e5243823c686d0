/*
 * Gson model of a credit score whose fields may all be missing, with read-only aliases for value
 * and date.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Credit Score Response
 */
data class CreditScore(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("ratingTier")
    val ratingTier: CreditScoreRatingTier? = null
) {
    /**
     * Returns date unchanged, so it is null when the JSON omits it.
     */
    val dateString: String?
        get() = date

    val scoreValue: Int?
        get() = value
}
