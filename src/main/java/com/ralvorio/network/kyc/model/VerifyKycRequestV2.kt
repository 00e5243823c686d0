/*
 * Second KYC verification body. Unlike VerifyKycRequest, it requires phoneNumber and an added
 * email, so socialSecurityNumber is its only optional field. Dates are plain strings, and no
 * format is enforced here.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class VerifyKycRequestV2(
    @SerializedName("productType") val productType: KycProductType,
    @SerializedName("legalFirstName") val legalFirstName: String,
    @SerializedName("legalLastName") val legalLastName: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("address") val address: Address,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("socialSecurityNumber") val socialSecurityNumber: String? = null
)
