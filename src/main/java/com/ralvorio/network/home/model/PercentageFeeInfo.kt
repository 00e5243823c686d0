/*
 * Gson model wrapping the list of percentage fee tiers.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class PercentageFeeInfo(
    @SerializedName("tiers")
    val tiers: List<PercentageFeeTier>
)
