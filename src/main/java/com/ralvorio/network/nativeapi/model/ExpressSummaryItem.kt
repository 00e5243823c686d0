/*
 * Decodes a summary of deposit, restore and set-aside figures, with every field optional and money
 * amounts held as whole cents in Int.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and absent
 * keys stay null. Cents fields parse only as whole numbers within Int range, at most 2,147,483,647
 * cents or about 21,474,836.47 in currency units; larger or fractional values fail the parse.
 */
data class ExpressSummaryItem(
    @SerializedName("DirectDepositAmountCents")
    private val directDepositAmountCents: Int? = null,
    @SerializedName("DirectDepositSource")
    private val directDepositSource: String? = null,
    @SerializedName("DirectDepositDate")
    private val directDepositDate: BigDecimal? = null,
    @SerializedName("PaidToRalvorioAmountCents")
    private val paidToRalvorioAmountCents: Int? = null,
    @SerializedName("RestoreDate")
    private val restoreDate: BigDecimal? = null,
    @SerializedName("RestoreStatus")
    private val restoreStatus: RestoreStatus? = null,
    @SerializedName("SetAsideAmountCents")
    private val setAsideAmountCents: Int? = null,
    @SerializedName("PaycheckRemainderAmountCents")
    private val paycheckRemainderAmountCents: Int? = null,
    @SerializedName("ExpressAccountDescription")
    private val expressAccountDescription: String? = null,
    @SerializedName("DestinationAccountDescription")
    private val destinationAccountDescription: String? = null
) {
    /**
     * A status string that matches no constant decodes to null rather than failing.
     */
    enum class RestoreStatus(private val value: String) {
        @SerializedName("FullyRestored")
        FullyRestored("FullyRestored"),

        @SerializedName("PartiallyRestored")
        PartiallyRestored("PartiallyRestored"),

        @SerializedName("NothingToRestore")
        NothingToRestore("NothingToRestore"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Incomplete")
        Incomplete("Incomplete")
    }
}
