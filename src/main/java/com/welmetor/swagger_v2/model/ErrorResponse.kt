package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
    Object representing a JSON-object response for an error with a message and error code.
 */

data class ErrorResponse (

    @SerializedName("Code")
    val code: kotlin.Int,

    @SerializedName("Message")
    val message: kotlin.String,

    @SerializedName("StackTrace")
    val stackTrace: kotlin.String? = null,

    @SerializedName("Errors")
    val errors: kotlin.Any? = null

)
