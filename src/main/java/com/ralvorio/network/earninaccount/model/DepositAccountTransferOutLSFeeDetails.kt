/*
 * Holds a transfer-out fee's status with the transfer and fee amounts in cents; only the total may
 * be absent and stays null.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class DepositAccountTransferOutLSFeeDetails(
    @SerializedName("status")
    val status: RalvorioAccountTransferFeesStatus,
    @SerializedName("transferOutAmountCents")
    val transferOutAmountCents: Int,
    @SerializedName("feeAmountCents")
    val feeAmountCents: Int,
    @SerializedName("totalAmountCents")
    val totalAmountCents: Int? = null
)
