/*
 * Gson model whose four fields all default to null, so a result can carry any subset; started
 * chains have both a single and a list key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIFTipExperienceResult (

    @SerializedName("startedPIFChain")
    val startedPIFChain: PIFChain? = null,

    @SerializedName("startedPIFChains")
    val startedPIFChains: List<PIFChain>? = null,

    @SerializedName("continuedPIFChain")
    val continuedPIFChain: PIFChain? = null,

    @SerializedName("endedPIFChain")
    val endedPIFChain: PIFChain? = null

) {
}
