/*
 * Holds one recent deposit record that Gson reads from JSON, with each property bound to the JSON
 * key named in its SerializedName annotation. Amounts are whole cents stored as Int, and dates
 * stay as unparsed strings, so any date parsing or money formatting is left to the code that
 * consumes this object.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * Only the first nine properties lack defaults, while every later one is nullable and defaults to
 * null. Kotlin code that builds an instance must therefore pass those nine and may leave out any
 * of the others.
 */
data class EarlyPayRecentDeposit(
    @SerializedName("receivedDateUtc") val receivedDateUtc: String,
    @SerializedName("employerName") val employerName: String,
    @SerializedName("transferToLbaStatus") val transferToLbaStatus: TransferToLbaStatus,
    @SerializedName("effectiveDate") val effectiveDate: String,
    @SerializedName("securedTotalAmountCents") val securedTotalAmountCents: Int,
    @SerializedName("securedAvailableAmountCents") val securedAvailableAmountCents: Int,
    @SerializedName("securedReservedAmountCents") val securedReservedAmountCents: Int,
    @SerializedName("accessedAmountCentsV2") val accessedAmountCentsV2: Int,
    @SerializedName("processingStartedDateUtc") val processingStartedDateUtc: String,
    @SerializedName("lbaArrivalDateUtc") val lbaArrivalDateUtc: String? = null,
    @SerializedName("earlyPayDaysCount") val earlyPayDaysCount: Int? = null,
    @SerializedName("payPeriodStartDate") val payPeriodStartDate: String? = null,
    @SerializedName("payPeriodEndDate") val payPeriodEndDate: String? = null,
    @SerializedName("lbaTransferLsFeeAmountCents") val lbaTransferLsFeeAmountCents: Int? = null,
    @SerializedName("accessedAmountCents") val accessedAmountCents: Int? = null,
    @SerializedName("restores") val restores: RestoresDetails? = null,
    @SerializedName("remainingRecoveryAmountCents") val remainingRecoveryAmountCents: Int? = null,
    @SerializedName("depositAmountCents") val depositAmountCents: Int? = null,
    @SerializedName("lbaTransferAmountCents") val lbaTransferAmountCents: Int? = null,
    @SerializedName("linkedBankName") val linkedBankName: String? = null,
    @SerializedName("lbaLast4") val lbaLast4: String? = null
)
