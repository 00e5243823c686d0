package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One phone number of a device contact, typed like its sibling Email.
 */
data class PhoneNumber (
    @SerializedName("type")
    val type: String,

    @SerializedName("number")
    val number: String
)
