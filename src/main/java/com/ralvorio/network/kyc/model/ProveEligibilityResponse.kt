/*
 * Holds the server's eligibility verdict for Prove as one Boolean.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class ProveEligibilityResponse(
    @SerializedName("isEligibleForProve") val isEligibleForProve: Boolean
)
