package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Model for logging parameters when a user swipes across the Dial
 */
data class DialSwipeParameters (
    /**
     * Whether the user swiped up or down
     * Values: Down,Up
     */
    @SerializedName("direction")
    val direction: Direction,

    @SerializedName("startValue")
    val startValue: Int,

    @SerializedName("endValue")
    val endValue: Int,

    /**
     * Which control the user is adjusting
     * Values: Cashout,Tip
     */
    @SerializedName("source")
    val source: Source
) : LoggingParamsBase {
    /**
     * Whether the user swiped up or down
     * Values: Down,Up
     */
    enum class Direction(val value: String) {
        @SerializedName("down") Down("down"),
        @SerializedName("up") Up("up")
    }

    /**
     * Which control the user is adjusting
     * Values: Cashout,Tip
     */
    enum class Source(val value: String) {
        /**
         * These are the same strings as DialInteractionParameters.Source, but the two enums are
         * separate types and must be kept in step by hand.
         */
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("tip") Tip("tip")
    }
}
