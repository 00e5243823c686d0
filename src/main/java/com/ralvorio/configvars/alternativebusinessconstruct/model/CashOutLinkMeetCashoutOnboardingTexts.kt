/*
 * Maps the Meet Cash Out onboarding copy from JSON keys to Kotlin fields, with an optional legal
 * text block.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.ralvorio.configvars.model.BulletPointConfig
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, leaving keys missing from the JSON at empty values, or null for legalText.
 */
data class CashOutLinkMeetCashoutOnboardingTexts(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("description_highlight") val descriptionHighlight: String = "",
    @SerializedName("bullet_points") val bulletPoints: List<BulletPointConfig> = emptyList(),
    @SerializedName("buttons") val buttons: List<MeetCashOutLinkButton> = emptyList(),
    @SerializedName("continue_cta") val continueCta: String = "",
    @SerializedName("legal_text") val legalText: LegalTextData? = null
)
