/*
 * A request body holding a transfer-out guid and an amount in integer cents, for example 500 for
 * 5.00.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class CreateDDATransferInRequest(
    @SerializedName("mobileTransferOutGuid")
    val mobileTransferOutGuid: String,
    @SerializedName("transferInAmountCents")
    val transferInAmountCents: Int,
)
