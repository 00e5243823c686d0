/*
 * Holds one optional subdivisionCode string read from a JSON response.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class IPLocationResponse(
    @SerializedName("subdivisionCode")
    val subdivisionCode: String? = null
)
