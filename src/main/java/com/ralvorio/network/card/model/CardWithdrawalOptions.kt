/*
 * Carries the amounts and account labels for withdrawing from the card, decoded by Gson from the
 * key in each @SerializedName. Every property is private and non-null, so code outside this class
 * reaches the values only through toString, equals and hashCode. All four money fields are whole
 * cents held as Int.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for Card withdrawal options
 */
class CardWithdrawalOptions(
    @SerializedName("expressAccountLast4") private val expressAccountLast4: String,
    @SerializedName("linkedBankAccountName") private val linkedBankAccountName: String,
    @SerializedName("linkedBankAccountLast4") private val linkedBankAccountLast4: String,
    @SerializedName("availableToWithdrawCents") private val availableToWithdrawCents: Int,
    @SerializedName("securedCashCents") private val securedCashCents: Int,
    @SerializedName("cardBalanceCents") private val cardBalanceCents: Int,
    @SerializedName("securedCashOnHoldCents") private val securedCashOnHoldCents: Int,
) {

    override fun toString(): String {
        return "CardWithdrawalOptions(expressAccountLast4=$expressAccountLast4, linkedBankAccountName=$linkedBankAccountName, linkedBankAccountLast4=$linkedBankAccountLast4, availableToWithdrawCents=$availableToWithdrawCents, securedCashCents=$securedCashCents, cardBalanceCents=$cardBalanceCents, securedCashOnHoldCents=$securedCashOnHoldCents)"
    }

    /**
     * Checks the three strings first, then the four cent amounts. All seven must match for two
     * instances to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CardWithdrawalOptions)
            return false
        if (expressAccountLast4 != other.expressAccountLast4)
            return false
        if (linkedBankAccountName != other.linkedBankAccountName)
            return false
        if (linkedBankAccountLast4 != other.linkedBankAccountLast4)
            return false
        if (availableToWithdrawCents != other.availableToWithdrawCents)
            return false
        if (securedCashCents != other.securedCashCents)
            return false
        if (cardBalanceCents != other.cardBalanceCents)
            return false
        return securedCashOnHoldCents == other.securedCashOnHoldCents
    }

    override fun hashCode(): Int {
        var result = expressAccountLast4.hashCode()
        result = 31 * result + linkedBankAccountName.hashCode()
        result = 31 * result + linkedBankAccountLast4.hashCode()
        // Each cent amount is added as its own Int value. If the running result were 2 and
        // availableToWithdrawCents were 500, this step gives 31*2+500 = 562. Int overflow wraps,
        // and the hash stays consistent.
        result = 31 * result + availableToWithdrawCents
        result = 31 * result + securedCashCents
        result = 31 * result + cardBalanceCents
        result = 31 * result + securedCashOnHoldCents
        return result
    }
}
