/*
 * Holds a card withdrawal amount in cents and a request identifier for Gson to serialize under the
 * keys amountCents and requestId, with value equality over both.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CardWithdrawalRequest(
    @SerializedName("amountCents") private val amountCents: Int,
    @SerializedName("requestId") private val requestId: String
) {
    override fun toString(): String {
        return "CardWithdrawalRequest(amountCents=$amountCents, requestId=$requestId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CardWithdrawalRequest)
            return false
        if (amountCents != other.amountCents)
            return false
        return requestId == other.requestId
    }

    /**
     * Starts from the amount itself. For example, 1000 cents with a requestId hashing to 7 gives
     * 31*1000+7 = 31007.
     */
    override fun hashCode(): Int {
        var result = amountCents
        result = 31 * result + requestId.hashCode()
        return result
    }
}
