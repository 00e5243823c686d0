/*
 * Pairs an email address with a free-form type string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class Email (
    @SerializedName("type")
    val type: String,

    @SerializedName("email")
    val email: String
)
