package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Data class pour les textes d'information Max Cash Out
 *
 * Note: intro et outro sont optionnels
 */
data class CashOutLinkMaxInfoTexts(
    @SerializedName("title") val title: String,
    @SerializedName("intro") val intro: String?,
    @SerializedName("factors") val factors: List<CashOutLinkMaxInfoFactor>,
    @SerializedName("outro") val outro: String?
)
