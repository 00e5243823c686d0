/*
 * Holds a cancel-password-reset error as two enums read from JSON: an error code and a message
 * code.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class CancelPasswordResetError(
        @SerializedName("errorCode") val errorCode: CancelPasswordResetErrorCodes,
        @SerializedName("messageCode") private val messageCode: CancelPasswordResetErrorMessageCodes
)
