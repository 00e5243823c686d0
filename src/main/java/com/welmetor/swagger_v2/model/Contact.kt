package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Contact information
 */
data class Contact (

    /* Name of the contact */
    @SerializedName("name")
    val name: String,

    /* List of phone numbers, which may be zero or more */
    @SerializedName("phoneNumbers")
    val phoneNumbers: List<PhoneNumber>? = null,

    /* List of emails, which may be zero or more. */
    @SerializedName("emails")
    val emails: List<Email>? = null,

    /* Schema version */
    @SerializedName("schema_version")
    val schemaVersion: String? = null
)
