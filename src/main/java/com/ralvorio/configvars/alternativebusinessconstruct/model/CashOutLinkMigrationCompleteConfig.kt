package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Configuration pour la bottom sheet "Migration Complete"
 */
data class CashOutLinkMigrationCompleteConfig(
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("ctaText") val ctaText: String
)
