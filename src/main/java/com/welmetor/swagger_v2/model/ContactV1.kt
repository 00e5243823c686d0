package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Contact information
 */
data class ContactV1 (

    /* Name of the contact */
    @SerializedName("name")
    val name: String,

    /* List of phone numbers, which may be zero or more */
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumber>? = null,

    /* List of emails, which may be zero or more. */
    @SerializedName("emails")
    val emails: List<Email>? = null
)
