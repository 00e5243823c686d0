/*
 * Rewards card record that Gson maps from JSON field names; cardType may be absent, and then it
 * stays null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsCard (
    @SerializedName("id")
    val id: Int,

    @SerializedName("lastFour")
    val lastFour: String,

    @SerializedName("isPrimary")
    val isPrimary: Boolean,

    @SerializedName("isExpired")
    val isExpired: Boolean,

    @SerializedName("cardType")
    val cardType: CardType? = null
){
    enum class CardType(val value: String) {
        
        @SerializedName("VISA") VISA("VISA"),
        
        @SerializedName("MASTERCARD") MASTERCARD("MASTERCARD"),
        
        /**
         * The constant name has no underscore, but Gson reads and writes the annotated
         * "AMERICAN_EXPRESS" string.
         */
        @SerializedName("AMERICAN_EXPRESS") AMERICANEXPRESS("AMERICAN_EXPRESS"); }

}
