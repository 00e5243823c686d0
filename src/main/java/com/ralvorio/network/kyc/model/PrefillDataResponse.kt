/*
 * Prefill data returned for identity forms. Every property is nullable with a null default, so a
 * key absent from the JSON just stays null. Because all parameters have defaults, Kotlin also
 * emits a no-argument constructor that Gson can use. Callers must null-check each value, including
 * both verified flags, before use.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class PrefillDataResponse(
    @SerializedName("legalFirstName") val legalFirstName: String? = null,
    @SerializedName("legalLastName") val legalLastName: String? = null,
    @SerializedName("dateOfBirth") val dateOfBirth: String? = null,
    @SerializedName("ssnLastFour") val ssnLastFour: String? = null,
    @SerializedName("address") val address: Address? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("isEmailVerified") val isEmailVerified: Boolean? = null,
    @SerializedName("isPhoneNumberVerified") val isPhoneNumberVerified: Boolean? = null
)
