/*
 * Gson-mapped model of direct deposit details, filled from JSON fields named by each
 * SerializedName string. Every field is nullable and defaults to null, so a response may leave out
 * any field, and each reader must handle null. It nests a list of RalvorioAccountActivity records
 * from the same package.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Money fields hold whole cents in an Int, so 1250 means 12.50. Dates are kept as unparsed
 * strings. Totals and adjustments are stored as received and are not cross-checked here.
 */
data class RalvorioAccountDirectDepositDetails(
    @SerializedName("paycheckType") val paycheckType: PaycheckType? = null,
    @SerializedName("payCycleStartDate") val payCycleStartDate: String? = null,
    @SerializedName("payCycleEndDate") val payCycleEndDate: String? = null,
    @SerializedName("depositAmountCents") val depositAmountCents: Int? = null,
    @SerializedName("restoreAmountCents") val restoreAmountCents: Int? = null,
    @SerializedName("lbaTransferAmountCents") val lbaTransferAmountCents: Int? = null,
    @SerializedName("lbaTransferLsFeeAmountCents") val lbaTransferLsFeeAmountCents: Int? = null,
    @SerializedName("lbaTransferBankName") val lbaTransferBankName: String? = null,
    @SerializedName("lbaTransferBankAccountLast4") val lbaTransferBankAccountLast4: String? = null,
    @SerializedName("totalEarningsGrantedCents") val totalEarningsGrantedCents: Int? = null,
    @SerializedName("payAdjustmentAmountCents") val payAdjustmentAmountCents: Int? = null,
    @SerializedName("employerName") val employerName: String? = null,
    @SerializedName("transferOutRestoredActivities") val transferOutRestoredActivities: List<RalvorioAccountActivity>? = null,
    @SerializedName("securedTotalAmountCents") val securedTotalAmountCents: Int? = null,
    @SerializedName("securedAvailableAmountCents") val securedAvailableAmountCents: Int? = null,
    @SerializedName("securedReservedAmountCents") val securedReservedAmountCents: Int? = null
)
