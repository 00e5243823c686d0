/*
 * Profile fields returned inside KycInfoResponse. Every property is nullable and defaults to null,
 * so callers must handle any missing key.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

/**
 * dateOfBirth stays an unparsed string. The Boolean? flags let null differ from false. address
 * nests Address, and kycReuseStatus holds a KycReuseStatus.
 */
data class KycProfileResponse(
    @SerializedName("legalFirstName")
    val legalFirstName: String? = null,
    @SerializedName("legalLastName")
    val legalLastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean? = null,
    @SerializedName("isPhoneNumberVerified")
    val isPhoneNumberVerified: Boolean? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
    @SerializedName("ssnRecorded")
    val ssnRecorded: Boolean? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("kycReuseStatus")
    val kycReuseStatus: KycReuseStatus? = null,
    @SerializedName("requiresOtp")
    val requiresOtp: Boolean? = null,
)
