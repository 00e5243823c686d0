/*
 * Pairs an error code with a message code, both enums that Gson reads by their serialized names.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class RequestPasswordResetError(
        @SerializedName("errorCode") val errorCode: RequestPasswordResetErrorCodes,
        @SerializedName("messageCode") private val messageCode: RequestPasswordResetErrorMessageCodes
)
