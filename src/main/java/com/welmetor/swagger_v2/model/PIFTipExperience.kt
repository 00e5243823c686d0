/*
 * Gson model: a required notableChains list plus an optional currentPIFChain.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PIFTipExperience (

    @SerializedName("notableChains")
    val notableChains: List<PIFChain>,

    @SerializedName("currentPIFChain")
    val currentPIFChain: PIFChain? = null

) {
}
