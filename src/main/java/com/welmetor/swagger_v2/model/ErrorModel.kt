package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Error object.
 *
 * @param code Error code.
 * @param message A human-readable error message.
 */
data class ErrorModel (

    @SerializedName("Code")
    val code: kotlin.Int,

    @SerializedName("Message")
    val message: kotlin.String

) 
{

}
