/*
 * Holds the resetConfirmationId string that Gson reads from the response JSON.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class RequestPasswordResetResponse(
        @SerializedName("resetConfirmationId") val resetConfirmationId: String
)
