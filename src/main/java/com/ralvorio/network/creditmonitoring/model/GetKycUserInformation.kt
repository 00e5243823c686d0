/*
 * Gson model of a user's KYC identity and contact data; every field is nullable, so any key the
 * server omits simply reads as null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * The two verification flags are Boolean?, giving three states: true, false, or null when the key
 * was absent.
 */
data class GetKycUserInformation(
    @SerializedName("legalFirstName")
    val legalFirstName: String? = null,
    @SerializedName("legalLastName")
    val legalLastName: String? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: String? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("isPhoneNumberVerified")
    val isPhoneNumberVerified: Boolean? = null,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean? = null,
)
