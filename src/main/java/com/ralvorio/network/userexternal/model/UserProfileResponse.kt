/*
 * User profile payload keyed by capitalized names such as FirstName and Address, with the address
 * nested as AddressData.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class UserProfileResponse(
    @SerializedName("Address")
    val address: AddressData,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("DateOfBirth")
    val dateOfBirth: String,
    @SerializedName("IsPhoneVerified")
    private val isPhoneVerified: Boolean? = null,
    @SerializedName("Email")
    val email: String? = null,
    @SerializedName("IsEmailVerified")
    private val isEmailVerified: Boolean? = null
)
