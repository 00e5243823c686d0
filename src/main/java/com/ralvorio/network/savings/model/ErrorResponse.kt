/*
 * Error payload parsed from failed calls. Code and message are declared non-null, and the other
 * fields are optional.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("code") val code:Int,
                         @SerializedName("message") val message:String,
                         @SerializedName("reason") val reason:String? = null,
                         @SerializedName("stackTrace") val stackTrace:String? = null,
                         @SerializedName("errors") val errors:Any? = null)
