/*
 * Gson model for one activation feed entry: a user name, a tipped flag and a category list, plus
 * optional tip level, chain and referral fields that stay null when absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ActivationFeedItem(
    @SerializedName("userName") private val userName: String,
    @SerializedName("tipped") private val tipped: Boolean,
    @SerializedName("categories") private val categories: List<String>,
    @SerializedName("tipLevel") private val tipLevel: TipLevel? = null,
    @SerializedName("continuedPIFChain") private val continuedPIFChain: Boolean? = null,
    @SerializedName("nPIFChainsCreated") private val nPIFChainsCreated: Int? = null,
    @SerializedName("referralSenderName") private val referralSenderName: String? = null
){
    enum class TipLevel(private val value: String){
        @SerializedName("Level1")
        Level1("Level1"),
        @SerializedName("Level2")
        Level2("Level2"),
        @SerializedName("Level3")
        Level3("Level3")
    }
}
