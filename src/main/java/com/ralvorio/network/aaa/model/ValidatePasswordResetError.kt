/*
 * Error body for password-reset validation that pairs an error code with a message code. Both are
 * nullable.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResetError (

    @SerializedName("errorCode")
    val errorCode: ValidatePasswordResetErrorCodes? = null,

    @SerializedName("messageCode")
    val messageCode: ValidatePasswordResetErrorMessageCodes? = null

)
