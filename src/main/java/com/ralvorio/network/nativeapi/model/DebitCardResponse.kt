/*
 * Gson-mapped debit card details: last four digits, expiration month and year as integers,
 * activity and verification flags, a status text, a logo image list, and two optional enums for
 * card type and status.
 */
package com.ralvorio.network.nativeapi.model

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
     * Status values for cardStatus; an unknown string decodes to null, leaving cardStatus null
     * exactly as when the key is missing.
     */
    enum class CardStatus(private val value: String) {

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Approved")
        Approved("Approved"),

        @SerializedName("Rejected")
        Rejected("Rejected"),

        @SerializedName("NoCard")
        NoCard("NoCard"),

        @SerializedName("Error")
        Error("Error");
    }

    

    /**
     * Card network names are upper case in the JSON; NOCARD is a real constant, distinct from a
     * null cardType, which means the key was absent or unrecognized.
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
        OTHER("OTHER");
    }

}
