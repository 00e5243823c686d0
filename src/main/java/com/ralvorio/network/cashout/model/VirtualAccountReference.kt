/*
 * Groups optional virtual account details (account number, user account and balances), each null
 * when the JSON omits it.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

data class VirtualAccountReference(
    @SerializedName("accountNumber") val accountNumber: AccountNumberReference? = null,
    @SerializedName("userAccount") val userAccount: UserAccountReference? = null,
    @SerializedName("balances") val balances: List<BalanceReference>? = null
)
