/*
 * Holds the identity, contact and address data sent for KYC verification, with Gson writing each
 * property under the JSON key named in its SerializedName annotation.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

/**
 * Only socialSecurityNumber is optional and defaults to null. prefillFieldsModified is a plain
 * list of field-name strings.
 */
data class VerifyKycRequestV3(
    @SerializedName("productType")
    val productType: KycProductType,

    @SerializedName("legalFirstName")
    val legalFirstName: String,

    @SerializedName("legalLastName")
    val legalLastName: String,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String,

    @SerializedName("address")
    val address: Address,

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("prefillFieldsModified")
    val prefillFieldsModified: List<String>,

    @SerializedName("socialSecurityNumber")
    val socialSecurityNumber: String? = null
)
