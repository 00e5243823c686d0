/*
 * Gson shape of the takeover screen: a title line, button text and bullets, each with an optional
 * id, text, emphasized substrings and an icon name. @SerializedName maps the snake_case JSON keys,
 * with "icon" feeding iconName.
 */
package com.ralvorio.configvars.cashout

import com.google.gson.annotations.SerializedName

data class HigherDailyMaxTakeoverV2Config(
    @SerializedName("title_line")
    val titleLine: String,

    @SerializedName("button_text")
    val buttonText: String,

    @SerializedName("bullets")
    val bullets: List<BulletPoint>
) {
    data class BulletPoint(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("text")
        val text: String,

        @SerializedName("emphasized_texts")
        val emphasizedTexts: List<String>,

        @SerializedName("icon")
        val iconName: String
    )
}
