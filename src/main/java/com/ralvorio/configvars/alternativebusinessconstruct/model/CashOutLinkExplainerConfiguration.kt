package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the complete configuration for a Cash Out Link Explainer feature.
 *
 * @property title The main title of the explainer screen
 * @property items The list of informational items to display in the screen
 * @property buttons Optional list of buttons to display on the screen
 * @property primaryCTACopy The text displayed on the primary call-to-action button
 * @property legalText The legal disclaimer configuration
 */
data class CashOutLinkExplainerConfiguration(
    val title: String,
    val items: List<CashOutLinkExplainerItem>,
    val buttons: List<CashOutLinkExplainerButton>? = null,

    @SerializedName("primary_cta_copy")
    val primaryCTACopy: String,

    @SerializedName("legal_text")
    val legalText: LegalTextData
)
