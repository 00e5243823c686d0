/*
 * Request body carrying one KycProductType, serialized under the productType key.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class ConfirmExistingKycDetailsRequest(
    @SerializedName("productType") val productType: KycProductType,
)
