/*
 * Gson model in which either tip result may be absent; each field is null when its key is missing
 * or null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipExperienceResult(
    @SerializedName("pifTipExperienceResult") val pifTipExperienceResult: PIFTipExperienceResult? = null,
    @SerializedName("tipMaxBoostExperienceResult") val tipMaxBoostExperienceResult: TipMaxBoostExperienceResult? = null
)
