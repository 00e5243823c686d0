/*
 * Maps the JSON body of an early pay state response onto one immutable data class, each key bound
 * by @SerializedName. Both enrollment statuses and the payroll switch status are declared
 * non-null; every other field is optional and defaults to null. Dates are kept as raw strings, so
 * callers do any parsing.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor. Without a registered
 * instance creator, Gson then builds the object without running the constructor. The null defaults
 * are skipped, and a missing key leaves even a non-null field null at runtime.
 */
data class EarlyPayStateResponse(
    @SerializedName("earlyPayEnrollmentStatus")
    val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus,
    @SerializedName("earlyPaySpeedEnrollmentStatus")
    val earlyPaySpeedEnrollmentStatus: EarlyPayEnrollmentStatus,
    @SerializedName("payrollProviderSwitchStatus")
    val payrollProviderSwitchStatus: PayrollProviderSwitchStatus,
    @SerializedName("mostRecentDeposit")
    val mostRecentDeposit: EarlyPayRecentDeposit? = null,
    @SerializedName("paycheckStatus")
    val paycheckStatus: EarlyPayPaycheckStatus? = null,
    @SerializedName("dateAccountOpenedUtc")
    val dateAccountOpenedUtc: String? = null,
    @SerializedName("productStatus")
    val productStatus: ProductEnrollmentStatus? = null,
    @SerializedName("depositAccountIssuingBank")
    val depositAccountIssuingBank: IssuingBank? = null,
    @SerializedName("currentPayPeriodEndDate")
    val currentPayPeriodEndDate: String? = null,
    @SerializedName("currentPayPeriodStartDate")
    val currentPayPeriodStartDate: String? = null,
    @SerializedName("manualPayrollSwitchConfirmedDateUtc")
    val manualPayrollSwitchConfirmedDateUtc: String? = null,
    @SerializedName("expectedEmployerName")
    val expectedEmployerName: String? = null,
    @SerializedName("isLedgerActive")
    val isLedgerActive: Boolean? = null,
    @SerializedName("incentives")
    val incentives: List<UserIncentive>? = null,
    @SerializedName("progressiveMaxBonus")
    val progressiveMaxBonus: ProgressiveMaxBonus? = null,
)
