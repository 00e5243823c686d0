/*
 * A single-flag response telling whether a card passed verification.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class VerifyCardResponse(
    @SerializedName("isVerified") val isVerified: Boolean
)
