/*
 * Gson-mapped logging parameters for one dial swipe: its Direction, start and end Int values and
 * Source.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class DialSwipeParameters(
    @SerializedName("direction") val direction: Direction,
    @SerializedName("startValue") val startValue: Int,
    @SerializedName("endValue") val endValue: Int,
    @SerializedName("source") val source: Source,
) : LoggingParamsBase {
    /**
     * SerializedName makes Gson write lowercase "up" or "down" like value; Direction is passed in,
     * not derived from startValue and endValue.
     */
    enum class Direction(val value: String) {
        @SerializedName("down") Down("down"),
        @SerializedName("up") Up("up"),
    }

    enum class Source(val value: String) {
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("tip") Tip("tip"),
    }
}
