/*
 * Top-level KYC info payload with a required profile and flow type. Its document-verification
 * details may be absent and default to null.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class KycInfoResponse(
    @SerializedName("profile")
    val profile: KycProfileResponse,
    @SerializedName("flowType")
    val flowType: KycFlowType,
    @SerializedName("documentVerification")
    val documentVerification: KycInfoDocumentVerification? = null,
)
