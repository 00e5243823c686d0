/*
 * Fee amount in whole cents, so 250 stands for 2.50 currency units.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class LightningSpeedFeeDetails(

    @SerializedName("FeeInCents")
    val feeInCents: Int
)
