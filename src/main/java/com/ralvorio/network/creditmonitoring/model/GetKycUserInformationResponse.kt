package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 *  API response to get the user's KYC information.
 *  @param kycUserInformation: kyc information associated to the user.
 */
data class GetKycUserInformationResponse(
    @SerializedName("kycUserInformation")
    val kycUserInformation: GetKycUserInformation? = null
)
