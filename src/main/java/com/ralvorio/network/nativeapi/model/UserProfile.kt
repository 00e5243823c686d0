package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * User profile information.
 */
data class UserProfile(
    @SerializedName("Address")
    val address: AddressData,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("Phone")
    val phone: String,

    @SerializedName("CleanPhoneNumber")
    val cleanPhoneNumber: String,

    @SerializedName("IsPhoneVerified")
    val isPhoneVerified: Boolean? = null,

    @SerializedName("Email")
    val email: String? = null,

    @SerializedName("IsEmailVerified")
    val isEmailVerified: Boolean? = null
)
