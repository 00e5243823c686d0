/*
 * Gson-mapped logging parameters: four Int swipe counters, unchecked for range, plus a Source
 * enum.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class DialInteractionParameters(
    @SerializedName("numSwipesToMin") val numSwipesToMin: Int,
    @SerializedName("numSwipesToMax") val numSwipesToMax: Int,
    @SerializedName("numSwipesUp") val numSwipesUp: Int,
    @SerializedName("numSwipesDown") val numSwipesDown: Int,
    @SerializedName("source") val source: Source,
) : LoggingParamsBase {
    /**
     * SerializedName makes Gson write "cashout" or "tip", matching value, not the constant names
     * Cashout or Tip.
     */
    enum class Source(val value: String) {
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("tip") Tip("tip"),
    }
}
