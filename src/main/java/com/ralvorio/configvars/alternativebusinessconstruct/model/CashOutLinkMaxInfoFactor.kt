package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Data class pour un facteur des textes d'information Max Cash Out
 */
data class CashOutLinkMaxInfoFactor(
    @SerializedName("title") val title: String,
    @SerializedName("descriptions") val descriptions: List<String>,
    @SerializedName("bulleted") val bulleted: Boolean
)
