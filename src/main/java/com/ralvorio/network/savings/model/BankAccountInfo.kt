/*
 * Carries a bank account snapshot: a Long update time, the current balance in cents as an Int, the
 * last four account digits and the institution name.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class BankAccountInfo(
    @SerializedName(value = "balanceLastUpdatedOn")
    val balanceLastUpdatedOn: Long,

    @SerializedName(value = "currentBalanceCents")
    val currentBalanceCents: Int,

    @SerializedName(value = "accountNumberLastFour")
    val accountNumberLastFour: String,

    @SerializedName(value = "institutionName")
    val institutionName: String,
)
