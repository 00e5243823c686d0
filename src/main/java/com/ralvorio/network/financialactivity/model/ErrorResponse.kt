/*
 * Gson-mapped error payload in which code and message are non-null Kotlin types, while reason,
 * stackTrace and errors may be absent. The errors field accepts any JSON shape.
 */
package com.ralvorio.network.financialactivity.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse (

    @SerializedName("code")
    val code: kotlin.Int,
    @SerializedName("message")
    val message: kotlin.String,
    @SerializedName("reason")
    val reason: kotlin.String? = null,
    @SerializedName("stackTrace")
    val stackTrace: kotlin.String? = null,
    @SerializedName("errors")
    val errors: kotlin.Any? = null
)
