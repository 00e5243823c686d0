/*
 * Names the reasons a card activation can fail, decoded by Gson from the matching JSON strings and
 * carried in the reason field of CardActivationErrorResponse.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class CardActivationErrorReasons(private val value: String) {
    @SerializedName("Unknown")
    Unknown("Unknown"),

    @SerializedName("CardNotFound")
    CardNotFound("CardNotFound"),

    @SerializedName("ValidationError")
    ValidationError("ValidationError"),

    @SerializedName("CardLast4Mismatch")
    CardLast4Mismatch("CardLast4Mismatch"),

    @SerializedName("ActivationAttemptsExceeded")
    ActivationAttemptsExceeded("ActivationAttemptsExceeded")
}
