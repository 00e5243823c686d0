package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * User PIF tip experience info.
 */
data class UserPIFTipExperience(
    @SerializedName("chainId")
    val chainId: Int,

    @SerializedName("continueChain")
    val continueChain: Boolean? = null,

    @SerializedName("nChainsToCreate")
    val nChainsToCreate: Int? = null
)
