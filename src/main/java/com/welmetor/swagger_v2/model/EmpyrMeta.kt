/*
 * Meta block of a result: an integer code, plus error text and an error-details map that default
 * to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmpyrMeta (
    @field:SerializedName("code") val code: Int,

    @field:SerializedName("error") val error: String? = null,

    @field:SerializedName("errorDetails") val errorDetails: Map<String, String>? = null
)
