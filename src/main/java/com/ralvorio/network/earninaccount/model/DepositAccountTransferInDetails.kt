/*
 * Describes a transfer into a deposit account: destination name, status and amount in cents, with
 * an optional repayment date and flags that are null when the response omits them.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class DepositAccountTransferInDetails(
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
