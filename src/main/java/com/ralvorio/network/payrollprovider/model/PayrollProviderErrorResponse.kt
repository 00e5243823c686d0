/*
 * Gson-mapped error body. It has a numeric code, a message, a stack trace and an untyped errors
 * value; every field is nullable with a null default.
 */
package com.ralvorio.network.payrollprovider.model

import com.google.gson.annotations.SerializedName

data class PayrollProviderErrorResponse (

    @SerializedName("code")
    val code: kotlin.Int? = null,

    @SerializedName("message")
    val message: kotlin.String? = null,

    @SerializedName("stackTrace")
    val stackTrace: kotlin.String? = null,

    @SerializedName("errors")
    val errors: kotlin.Any? = null

)
