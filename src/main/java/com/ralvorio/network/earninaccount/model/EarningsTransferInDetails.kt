/*
 * Gson payload describing a transfer into a named destination account, with its status, an amount
 * in integer cents, an optional repayment date and optional flags.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw strings, and no parsing or format check happens here.
 */
data class EarningsTransferInDetails(
    @SerializedName("destinationAccountName")
    val destinationAccountName: String,
    @SerializedName("status")
    val status: RalvorioAccountTransferInStatus,
    @SerializedName("transferOutAmountCents")
    val transferOutAmountCents: Int,
    @SerializedName("repaymentDate")
    val repaymentDate: String? = null,
    @SerializedName("expiredDueFunnelFlow")
    val expiredDueFunnelFlow: Boolean? = null,
    @SerializedName("isPendingAccountVerification")
    val isPendingAccountVerification: Boolean? = null
)
