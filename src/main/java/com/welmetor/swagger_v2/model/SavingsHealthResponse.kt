/*
 * Gson response carrying a single nullable savings-health flag, null when left at its default.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SavingsHealthResponse(
    @SerializedName("savingsHealth") val savingsHealth: Boolean? = null
)
