/*
 * Holds display strings for an income information screen, each with an English default; Gson's
 * SerializedName binds the snake_case JSON keys to these properties.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

data class WorkInfoTexts(
    val title: String = "Income Info",

    @SerializedName("screen_title") val screenTitle: String = "Income Info",
    @SerializedName("board_header_title") val boardHeaderTitle: String = "Income info",

    @SerializedName("my_earnings_label") val myEarningsLabel: String = "Income Verification",
    @SerializedName("my_earnings_description") val myEarningsDescription: String = "Keep your income accurate",
    @SerializedName("employer_section_label") val employerSectionLabel: String = "Income source",
)
