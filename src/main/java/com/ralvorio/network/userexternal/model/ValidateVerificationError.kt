/*
 * Gson error body holding one optional reason, left null when the response omits it.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ValidateVerificationError(
        @SerializedName("errorReason")
        val errorReason: ValidateVerificationErrorReason? = null
)
