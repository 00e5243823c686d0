/*
 * Models the reply to a card withdrawal, decoded by Gson into three private non-null fields and
 * compared by value across all of them. createdOnDate stays a raw string and is not parsed here.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for Card withdrawal response
 */
class CardWithdrawalResponse(
    @SerializedName("withdrawalId") private val withdrawalId: Int,
    @SerializedName("amountCents") private val amountCents: Int,
    @SerializedName("createdOnDate") private val createdOnDate: String
) {

    override fun toString(): String {
        return "CardWithdrawalResponse(withdrawalId=$withdrawalId, amountCents=$amountCents, createdOnDate=$createdOnDate)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CardWithdrawalResponse)
            return false
        if (withdrawalId != other.withdrawalId)
            return false
        if (amountCents != other.amountCents)
            return false
        return createdOnDate == other.createdOnDate
    }

    /**
     * Seeds the hash with withdrawalId, so withdrawal 12 for 300 cents gives 31*12+300 = 672
     * before the date's hash is folded in.
     */
    override fun hashCode(): Int {
        var result = withdrawalId
        result = 31 * result + amountCents
        result = 31 * result + createdOnDate.hashCode()
        return result
    }
}
