/*
 * Carries one optional message string, read from the JSON key message.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GenericMessageResponse (
    @SerializedName("message")
    val message: String? = null
)
