package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Transfer in details response model
 *
 *
 * @param fullAmountCents The total transfer in amount in cents
 * @param earningsAdjustedCents The earnings adjusted (gross - tax - NO adjustments) from the bank transaction in cents
 * @param tipsAndFeesAmountCents The tips/fees earned from the transaction in cents
 * @param addedToCashCents The transfer in amount added to cash recognized in cents
 * @param payPeriodStartDate The date in ET when the transfer in pay period starts. Format: YYYY-MM-DD
 * @param payPeriodEndDate The date in ET when the transfer in pay period ends. Format: YYYY-MM-DD
 * @param employerName The name of the employer associated with this transfer in. Can be "None" if entered as such during onboarding
 * @param transferInType The type of transfer in. Currently can be [TransferInType.PAYCHECK] or [TransferInType.OTHER]
 */
data class RalvorioAccountTransferInDetails(
    @SerializedName("fullAmountCents") val fullAmountCents: Int,
    @SerializedName("earningsAdjustedCents") val earningsAdjustedCents: Int,
    @SerializedName("tipsAndFeesAmountCents") val tipsAndFeesAmountCents: Int,
    @SerializedName("addedToCashCents") val addedToCashCents: Int,
    @SerializedName("payPeriodStartDate") val payPeriodStartDate: String,
    @SerializedName("payPeriodEndDate") val payPeriodEndDate: String,
    @SerializedName("employerName") val employerName: String,
    @SerializedName("transferInType") val transferInType: TransferInType? = null
) {
    /**
     * Gson turns an unrecognised transferInType string into null rather than failing. Callers must
     * handle null as well as PAYCHECK and OTHER, and a new server type arrives as null until a
     * constant is added.
     */
    enum class TransferInType(private val value: String) {
        /**
         * The names must match the server strings exactly, including case.
         */
        @SerializedName("PAYCHECK")
        PAYCHECK("PAYCHECK"),
        @SerializedName("OTHER")
        OTHER("OTHER")
    }
}
