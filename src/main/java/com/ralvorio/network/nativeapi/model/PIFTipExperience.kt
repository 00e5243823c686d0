/*
 * Gson model with a required list of notable chains and an optional current chain.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PIFTipExperience(
    @SerializedName("notableChains")
    val notableChains: List<PIFChain>,
    @SerializedName("currentPIFChain")
    val currentPIFChain: PIFChain? = null
)
