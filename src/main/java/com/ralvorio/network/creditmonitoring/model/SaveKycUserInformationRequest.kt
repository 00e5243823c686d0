/*
 * Request body wrapping the KYC details under the single key kycUserInformation.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class SaveKycUserInformationRequest(
    @SerializedName("kycUserInformation")
    val kycUserInformation: KycUserInformation,
)
