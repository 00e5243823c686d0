/*
 * Carries the optional transfer amount, in cents, for a deposit account repayment.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class DepositAccountRepaymentDetails(
    @SerializedName("transferAmountCents")
    val transferAmountCents: Int? = null
)
