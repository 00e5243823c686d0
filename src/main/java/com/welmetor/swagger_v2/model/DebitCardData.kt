/*
 * Gson model for full debit card data, with capitalized JSON keys mapped to camelCase properties
 * except IV, which keeps its key as the property name.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DebitCardData(
    @SerializedName("DebitCardNumber")
    val debitCardNumber: String,
    @SerializedName("IV")
    val IV: String,
    @SerializedName("ExpMonth")
    val expMonth: Int,
    @SerializedName("ExpYear")
    val expYear: Int,
    @SerializedName("LastFour")
    val lastFour: String,
    @SerializedName("CardType")
    val cardType: CardType
) {

    /**
     * Each constant's SerializedName and value hold the same string, so Gson reads and writes
     * exactly these uppercase names.
     */
    @SuppressWarnings("EnumEnumNaming")
    enum class CardType(val value: String) {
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

}
