/*
 * Error body with an optional reason; an absent or unrecognized errorReason leaves the field null.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class SendVerificationError(
    @SerializedName("errorReason")
    private val errorReason: SendVerificationErrorReason? = null
)
