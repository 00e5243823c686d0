/*
 * Carries swipe counts for one dial interaction (to minimum, to maximum, up, down) and which
 * control was adjusted, passed on as LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DialInteractionParameters (
    @SerializedName("numSwipesToMin")
    val numSwipesToMin: Int,

    @SerializedName("numSwipesToMax")
    val numSwipesToMax: Int,

    @SerializedName("numSwipesUp")
    val numSwipesUp: Int,

    @SerializedName("numSwipesDown")
    val numSwipesDown: Int,

    @SerializedName("source")
    val source: Source
) : LoggingParamsBase {
    /**
     * Which control the user is adjusting
     * Values: Cashout,Tip
     */
    enum class Source(val value: String) {
        /**
         * Gson reads and writes the lowercase SerializedName string, not the constant name, and
         * value keeps that same string.
         */
        @SerializedName("cashout") Cashout("cashout"),
        @SerializedName("tip") Tip("tip")
    }
}
