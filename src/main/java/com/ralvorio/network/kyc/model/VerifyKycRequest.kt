/*
 * Identity details sent for KYC verification of a product type. Name, date of birth and address
 * are required. A null socialSecurityNumber or phoneNumber is dropped under default Gson settings.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class VerifyKycRequest(
    @SerializedName("productType") val productType: KycProductType,
    @SerializedName("legalFirstName") val legalFirstName: String,
    @SerializedName("legalLastName") val legalLastName: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("address") val address: Address,
    @SerializedName("socialSecurityNumber") val socialSecurityNumber: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null
)
