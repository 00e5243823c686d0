/*
 * Holds the explainer screen's copy: required header, body, CTA and legal text, plus an optional
 * bullet list and migration checkbox.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

/**
 * The last two fields are nullable, so callers must handle configs that omit them.
 */
data class RalvoRioCentralAccountExplainerTexts(
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("primaryCTACopy")
    val primaryCTACopy: String,
    @SerializedName("legalText")
    val legalText: LegalTextData,
    @SerializedName("bulletPoints")
    val bulletPoints: RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject? = null,
    @SerializedName("balanceShieldMigrationCheckbox")
    val balanceShieldMigrationCheckbox: LegalTextData? = null,
)
