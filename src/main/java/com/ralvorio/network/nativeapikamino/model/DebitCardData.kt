/*
 * Holds the card payload sent by the sign-up calls, with Gson SerializedName keys setting the JSON
 * field names. Hand-written equals, hashCode and toString cover all six fields in declaration
 * order, so any field added later must go into all three.
 */
package com.ralvorio.network.nativeapikamino.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are private, so other code can only build, compare or serialize an instance, not
 * read its fields.
 */
data class DebitCardData(
    @SerializedName("DebitCardNumber")
    private val debitCardNumber: String,

    @SerializedName("IV")
    private val IV: String,

    @SerializedName("ExpMonth")
    private val expMonth: Int,

    @SerializedName("ExpYear")
    private val expYear: Int,

    @SerializedName("LastFour")
    private val lastFour: String,

    @SerializedName("CardType")
    private val cardType: CardType,
) {

    /**
     * Gson writes each constant as its SerializedName string, so renaming a constant does not
     * change the wire value while the annotation stays the same.
     */
    enum class CardType(private val value: String) {

        @SerializedName("NOCARD")
        NOCARD("NOCARD"),

        @SerializedName("AMEX")
        AMEX("AMEX"),

        @SerializedName("DISCOVER")
        DISCOVER("DISCOVER"),

        @SerializedName("JCB")
        JCB("JCB"),

        @SerializedName("MASTERCARD")
        MASTERCARD("MASTERCARD"),

        @SerializedName("VISA")
        VISA("VISA"),

        @SerializedName("OTHER")
        OTHER("OTHER")
    }

    /**
     * The identity check returns early, then each field is compared with ==, which calls equals
     * for the strings and the enum.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is DebitCardData &&
            this.debitCardNumber == other.debitCardNumber &&
            this.IV == other.IV &&
            this.expMonth == other.expMonth &&
            this.expYear == other.expYear &&
            this.lastFour == other.lastFour &&
            this.cardType == other.cardType
    }

    /**
     * Folds the fields left to right with multiplier 31, so with all six hashes zero except
     * cardType hashing to 5 the result is 5. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        return ((((debitCardNumber.hashCode() * 31 +
            IV.hashCode()) * 31 +
            expMonth.hashCode()) * 31 +
            expYear.hashCode()) * 31 +
            lastFour.hashCode()) * 31 +
            cardType.hashCode()
    }

    override fun toString(): String {
        return "DebitCardData(debitCardNumber=$debitCardNumber, IV=$IV, expMonth=$expMonth, expYear=$expYear, lastFour=$lastFour, cardType=$cardType)"
    }
}
