/*
 * Describes one summary entry that Gson reads from or writes to JSON, with each field bound to a
 * capitalized key by SerializedName. Every field is nullable and defaults to null, so a key
 * missing from the JSON leaves that field null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The money fields hold whole cents as Int, and both date fields are BigDecimal numbers rather
 * than date strings.
 */
data class ExpressSummaryItem (

    @SerializedName("DirectDepositAmountCents")
    val directDepositAmountCents: kotlin.Int? = null,

    @SerializedName("DirectDepositSource")
    val directDepositSource: kotlin.String? = null,

    @SerializedName("DirectDepositDate")
    val directDepositDate: java.math.BigDecimal? = null,

    @SerializedName("PaidToRalvorioAmountCents")
    val paidToRalvorioAmountCents: kotlin.Int? = null,

    @SerializedName("RestoreDate")
    val restoreDate: java.math.BigDecimal? = null,

    @SerializedName("RestoreStatus")
    val restoreStatus: ExpressSummaryItem.RestoreStatus? = null,

    @SerializedName("PaycheckRemainderAmountCents")
    val paycheckRemainderAmountCents: kotlin.Int? = null,

    @SerializedName("DestinationAccountDescription")
    val destinationAccountDescription: kotlin.String? = null
) {

    /**
     * Values: FullyRestored,PartiallyRestored,NothingToRestore,Pending,Incomplete
     */
    @Suppress("EnumEntryName")
    enum class RestoreStatus(val value: kotlin.String) {

        /**
         * Gson matches the SerializedName text, and value repeats that text for code that needs
         * the wire string.
         */
        @SerializedName("FullyRestored") FullyRestored("FullyRestored"),
        @SerializedName("PartiallyRestored") PartiallyRestored("PartiallyRestored"),
        @SerializedName("NothingToRestore") NothingToRestore("NothingToRestore"),
        @SerializedName("Pending") Pending("Pending"),
        @SerializedName("Incomplete") Incomplete("Incomplete");
    }

}
