/*
 * Request body moving amountCents from tip jar sourceTipJarId to tip jar destinationTipJarId.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class TipJarTransferRequest(
    @SerializedName("sourceTipJarId")
    val sourceTipJarId: Long,
    @SerializedName("destinationTipJarId")
    val destinationTipJarId: Long,
    @SerializedName("amountCents")
    val amountCents: Int
)
