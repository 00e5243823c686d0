/*
 * Pairs two optional transfer-out lists, uncollected and transferOuts; either is null when the
 * JSON omits it.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class TransferOuts(
    @SerializedName("uncollected")
    val uncollected: List<TransferOut>? = null,
    @SerializedName("transferOuts")
    val transferOuts: List<TransferOut>? = null
)
