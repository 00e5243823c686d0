/*
 * Gson model of a debit card summary that carries display-ready fields, status flags and logo
 * images but no card number. Capitalized JSON keys are mapped to camelCase names through
 * SerializedName, and the card type and status may be absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DebitCardResponse(
    @SerializedName("LastFour")
    val lastFour: String,
    @SerializedName("ExpirationMonth")
    val expirationMonth: Int,
    @SerializedName("ExpirationYear")
    val expirationYear: Int,
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("IsVerified")
    val isVerified: Boolean,
    @SerializedName("CardStatusDisplayText")
    val cardStatusDisplayText: String,
    @SerializedName("DebitCardLogo")
    val debitCardLogo: List<Image>,
    @SerializedName("CardType")
    val cardType: CardType? = null,
    @SerializedName("CardStatus")
    val cardStatus: CardStatus? = null
) {

    /**
     * Same constants as DebitCardData.CardType but a separate type, so values must be converted by
     * name or value between the two.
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

    /**
     * Status constants use mixed case, so the JSON strings must match this exact casing; any other
     * string, or a missing key, leaves cardStatus null.
     */
    @SuppressWarnings("EnumEnumNaming")
    enum class CardStatus(val value: String) {
        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Approved")
        Approved("Approved"),

        @SerializedName("Rejected")
        Rejected("Rejected"),

        @SerializedName("NoCard")
        NoCard("NoCard"),

        @SerializedName("Error")
        Error("Error")
    }

}
