/*
 * Holds one activation feed entry mapped by Gson: userName, tipped and categories have no default,
 * while tip level, chain and referral fields fall back to null when the JSON omits them.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationFeedItem (
    @SerializedName("userName")
    val userName: kotlin.String,

    @SerializedName("tipped")
    val tipped: kotlin.Boolean,
    @SerializedName("categories")
    val categories: kotlin.collections.List<kotlin.String>,

    @SerializedName("tipLevel")
    val tipLevel: ActivationFeedItem.TipLevel? = null,

    @SerializedName("continuedPIFChain")
    val continuedPIFChain: kotlin.Boolean? = null,
    @SerializedName("nPIFChainsCreated")
    val nPIFChainsCreated: kotlin.Int? = null,
    @SerializedName("referralSenderName")
    val referralSenderName: kotlin.String? = null
) {

    /**
     * Values: Level1, Level2, Level3
     */
    enum class TipLevel(val value: kotlin.String) {

        @SerializedName(value = "Level1")
        Level1("Level1"),
        @SerializedName(value = "Level2")
        Level2("Level2"),
        @SerializedName(value = "Level3")
        Level3("Level3");
    }
}
