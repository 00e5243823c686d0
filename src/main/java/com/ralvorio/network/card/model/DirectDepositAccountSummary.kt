/*
 * Holds the last four account digits as a string and the balance in whole cents, decoded by Gson
 * from the annotated keys, with value equality over both fields.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for Direct Deposit account summary
 */
class DirectDepositAccountSummary(
    @SerializedName("accountNumberLastFour") private val accountNumberLastFour: String,
    @SerializedName("accountBalanceCents") private val accountBalanceCents: Int
) {
    override fun toString(): String {
        return "DirectDepositAccountSummary(accountNumberLastFour=$accountNumberLastFour, accountBalanceCents=$accountBalanceCents)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is DirectDepositAccountSummary)
            return false
        if (accountNumberLastFour != other.accountNumberLastFour)
            return false
        return accountBalanceCents == other.accountBalanceCents
    }

    /**
     * A balance of 2550 cents with a last-four string hashing to 10 gives 31*10+2550 = 2860.
     * Keeping the digits as a String preserves leading zeros such as 0042.
     */
    override fun hashCode(): Int {
        var result = accountNumberLastFour.hashCode()
        result = 31 * result + accountBalanceCents
        return result
    }
}
