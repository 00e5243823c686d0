/*
 * Holds screen copy in two parts: a title and subtitle for a loading state, and a title,
 * description and call-to-action copy for an error state, with each key mapped through
 * SerializedName.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

data class RalvoRioCentralAccountFollowUpScreensTexts(
    @SerializedName("loading")
    val loading: LoadingScreenTexts,

    @SerializedName("error")
    val error: ErrorScreenTexts,
) {
    data class LoadingScreenTexts(
        @SerializedName("title")
        val title: String,

        @SerializedName("subtitle")
        val subtitle: String,
    )

    data class ErrorScreenTexts(
        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("ctaCopy")
        val ctaCopy: String,
    )
}
