/*
 * Groups the Gson models for an explainer bullet list, where BulletPointsObject wraps the list of
 * BulletPoint entries.
 */
package com.ralvorio.configvars.alternativebusinessconstruct.model

import com.google.gson.annotations.SerializedName

object RalvoRioCentralAccountExplainerConfigDataModel {
    /**
     * Pairs an image name with description text, and highlightedText stays null when the JSON
     * omits it.
     */
    data class BulletPoint(
        @SerializedName("imageName")
        val imageName: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("highlightedText")
        val highlightedText: String? = null
    )

    data class BulletPointsObject(
        @SerializedName("bulletPoints")
        val bulletPoints: List<BulletPoint>
    )
}
