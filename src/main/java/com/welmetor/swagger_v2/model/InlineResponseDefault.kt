/*
 * Gson-mapped fallback response carrying an optional error-data string, null when absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class InlineResponseDefault (

    @SerializedName("ErrorData")
    val errorData: String? = null
)
