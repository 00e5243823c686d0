/*
 * Gson model whose four fields are all optional and null when omitted, with started chains given
 * both singly and as a list.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PIFTipExperienceResult(
    @SerializedName("startedPIFChain")
    val startedPIFChain: PIFChain? = null,
    @SerializedName("startedPIFChains")
    val startedPIFChains: List<PIFChain>? = null,
    @SerializedName("continuedPIFChain")
    val continuedPIFChain: PIFChain? = null,
    @SerializedName("endedPIFChain")
    val endedPIFChain: PIFChain? = null
)
