/*
 * Holds a user's profile read by Gson, mapping capitalized JSON keys such as FirstName and
 * CleanPhoneNumber onto camel-case properties.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserProfile (

    @SerializedName("Address")
    val address: AddressData,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("CleanPhoneNumber")
    val cleanPhoneNumber: String
)
