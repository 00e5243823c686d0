/*
 * Gson model reading the JSON string "ErrorData" into a nullable field.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class InlineResponseDefault(
    @SerializedName("ErrorData")
    val errorData: String? = null
)
