/*
 * Reply to saving KYC details; both properties default to null, so a reply missing either key
 * leaves that property null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class SaveKycUserInformationResponse(
    @SerializedName("kycStatus")
    val kycStatus: KycStatus? = null,
    @SerializedName("onBoardingStatusDetails")
    val onBoardingStatusDetails: OnBoardingStatusDetails? = null
)
