package com.ralvorio.configvars.bankExplainV2

import com.google.gson.annotations.SerializedName

/**
 * The bullet lists of the bank explainer as remote config serves them (read with Gson). Each
 * point names an icon; a point without a title is a plain line, and id marks the secondary points.
 */
object BankExplainV2ConfigDataModel {
    data class BulletPointsObject(
        @SerializedName("bulletPoints") val bulletPoints: List<BulletPoint>,
    )

    data class BulletPoint(
        @SerializedName("icon") val icon: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("id") val id: String?,
    )
}
