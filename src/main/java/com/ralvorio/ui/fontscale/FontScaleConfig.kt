/*
 * Remote font scaling settings read through Gson. @Keep and the SerializedName keys keep the JSON
 * field mapping intact when code is shrunk.
 */
package com.ralvorio.ui.fontscale

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class FontScaleConfig(
    @SerializedName("fontScaleEnabled") val fontScaleEnabled: Boolean,
    @SerializedName("forceStableDisplayScale") val forceStableDisplayScale: Boolean,
    @SerializedName("minFontScale") val minFontScale: Float,
    @SerializedName("maxFontScale") val maxFontScale: Float
) {
    companion object Factory
}
