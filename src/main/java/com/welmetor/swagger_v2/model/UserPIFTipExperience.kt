/*
 * Gson model keyed by a required chainId, with an optional continueChain flag and chain count that
 * both default to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserPIFTipExperience (

    @SerializedName("chainId") val chainId: Int,
    @SerializedName("continueChain") val continueChain: Boolean? = null,
    @SerializedName("nChainsToCreate") val nChainsToCreate: Int? = null
)
