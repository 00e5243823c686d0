/*
 * Wrapper around the required list of percentage fee tiers.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class PercentageFeeInfo(
    @SerializedName("tiers")
    val tiers: List<PercentageFeeTier>
)
