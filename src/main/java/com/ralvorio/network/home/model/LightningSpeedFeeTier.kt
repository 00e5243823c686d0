/*
 * One fee tier: a start and end bound with its standard and actual fees in cents, all
 * non-nullable.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedFeeTier(
    @SerializedName("start") val start: Int,
    @SerializedName("end") val end: Int,
    @SerializedName("standardFeeInCents") val standardFeeInCents: Int,
    @SerializedName("actualFeeInCents") val actualFeeInCents: Int
)
