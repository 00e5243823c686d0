/*
 * One fee tier running from start to end, with its standard and actual fee in cents; all four
 * fields are required Ints.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedFeeTier(
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val end: Int,
    @SerializedName("standardFeeInCents")
    val standardFeeInCents: Int,
    @SerializedName("actualFeeInCents")
    val actualFeeInCents: Int
)
