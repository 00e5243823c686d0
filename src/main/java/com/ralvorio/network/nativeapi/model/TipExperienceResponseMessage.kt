/*
 * Gson wrapper holding the single pifTipExperience object read from the reply.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipExperienceResponseMessage(
    @SerializedName("pifTipExperience") val pifTipExperience: PIFTipExperience,
)
