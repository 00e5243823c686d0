package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Data class pour un item de l'explainer Cash Out Link
 */
data class CashOutLinkExplainerItem(
    @SerializedName("iconName") val iconName: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
