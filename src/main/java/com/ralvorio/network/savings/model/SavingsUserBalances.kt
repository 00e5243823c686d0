/*
 * Gson-mapped snapshot of a savings user's totals, each held as Int cents, together with the
 * limits in a nested SavingsUserLimits. As an Int, each total can go no higher than 2147483647
 * cents, which is 21474836.47 whole units.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class SavingsUserBalances (
    @SerializedName("pendingDepositTotalCents")
    val pendingDepositTotalCents: Int,
    @SerializedName("pendingWithdrawalTotalCents")
    val pendingWithdrawalTotalCents: Int,
    @SerializedName("availableTotalCents")
    val availableTotalCents: Int,
    @SerializedName("presentTotalCents")
    val presentTotalCents: Int,
    @SerializedName("nonCancellableTotalCents")
    val nonCancellableTotalCents: Int,
    @SerializedName("cancellableDepositsTotalCents")
    val cancellableDepositsTotalCents: Int,
    @SerializedName("totalDepositsTodayCents")
    val totalDepositsTodayCents: Int,
    @SerializedName("userLimits")
    val userLimits: SavingsUserLimits
)
