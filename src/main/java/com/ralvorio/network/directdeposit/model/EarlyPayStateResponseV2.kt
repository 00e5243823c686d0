/*
 * Holds an early pay state response parsed from JSON by Gson, with each property bound to the key
 * named in its @SerializedName annotation. The constructor requires only the first two properties;
 * the other sixteen default to null. Hand-written equals, hashCode and toString each go through
 * all eighteen properties in declaration order, so instances compare by value much like a data
 * class, but there are no copy or component functions. Any property that is added or removed must
 * be changed in all three methods, or equal objects could hash differently.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings, and nothing here parses or checks their format. Because the first
 * two parameters have no default, Kotlin generates no no-argument constructor. A missing optional
 * key therefore leaves its property null whether the object is built in Kotlin or by Gson.
 */
class EarlyPayStateResponseV2(
   @SerializedName("earlyPaySpeedEnrollmentStatus")
   val earlyPaySpeedEnrollmentStatus: EarlyPayEnrollmentStatus, // 1
   @SerializedName("payrollProviderSwitchStatus")
   val payrollProviderSwitchStatus: PayrollProviderSwitchStatus, // 2
   @SerializedName("mostRecentDeposit")
   val mostRecentDeposit: EarlyPayRecentDeposit? = null, // 3
   @SerializedName("paycheckStatus")
   val paycheckStatus: EarlyPayPaycheckStatusV2? = null, // 4
   @SerializedName("awaitingPaycheckPayDate")
   val awaitingPaycheckPayDate: String? = null, // 5
   @SerializedName("dateAccountOpenedUtc")
   val dateAccountOpenedUtc: String? = null, // 6
   @SerializedName("productStatus")
   val productStatus: DepositAccountEnrollmentStatus? = null, // 7
   @SerializedName("depositAccountIssuingBank")
   val depositAccountIssuingBank: IssuingBank? = null, // 8
   @SerializedName("currentPayPeriodEndDate")
   val currentPayPeriodEndDate: String? = null, // 9
   @SerializedName("currentPayPeriodStartDate")
   val currentPayPeriodStartDate: String? = null, // 10
   @SerializedName("expectedLightningSpeedPayDate")
   val expectedLightningSpeedPayDate: String? = null, // 11
   @SerializedName("manualPayrollSwitchConfirmedDateUtc")
   val manualPayrollSwitchConfirmedDateUtc: String? = null, // 12
   @SerializedName("expectedEmployerName")
   val expectedEmployerName: String? = null, // 13
   @SerializedName("isLedgerActive")
   val isLedgerActive: Boolean? = null, // 14
   @SerializedName("incentives")
   val incentives: List<UserIncentive>? = null, //15
   @SerializedName("doesLbaPayEarly")
   val doesLbaPayEarly: Boolean? = null, // 16
   @SerializedName("directDepositActivationStatus")
   val directDepositActivationStatus: DirectDepositActivationStatus? = null, // 17
   @SerializedName("progressiveMaxBonus")
   val progressiveMaxBonus: ProgressiveMaxBonus? = null, // 18
) {
    // Two instances are equal only when all eighteen properties are equal, checked in declaration
    // order, and the first mismatch returns false. The identity check short-cuts comparing an
    // object with itself. The is check rejects null and other types, and it is exact because the
    // class is final.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarlyPayStateResponseV2) return false

        if (earlyPaySpeedEnrollmentStatus != other.earlyPaySpeedEnrollmentStatus) return false
        if (payrollProviderSwitchStatus != other.payrollProviderSwitchStatus) return false
        if (mostRecentDeposit != other.mostRecentDeposit) return false
        if (paycheckStatus != other.paycheckStatus) return false
        if (awaitingPaycheckPayDate != other.awaitingPaycheckPayDate) return false
        if (dateAccountOpenedUtc != other.dateAccountOpenedUtc) return false
        if (productStatus != other.productStatus) return false
        if (depositAccountIssuingBank != other.depositAccountIssuingBank) return false
        if (currentPayPeriodEndDate != other.currentPayPeriodEndDate) return false
        if (currentPayPeriodStartDate != other.currentPayPeriodStartDate) return false
        if (expectedLightningSpeedPayDate != other.expectedLightningSpeedPayDate) return false
        if (manualPayrollSwitchConfirmedDateUtc != other.manualPayrollSwitchConfirmedDateUtc) return false
        if (expectedEmployerName != other.expectedEmployerName) return false
        if (isLedgerActive != other.isLedgerActive) return false
        // List equality compares size and then the elements pairwise in order, so the same
        // incentives in a different order make two responses unequal.
        if (incentives != other.incentives) return false
        if (doesLbaPayEarly != other.doesLbaPayEarly) return false
        if (directDepositActivationStatus != other.directDepositActivationStatus) return false
        if (progressiveMaxBonus != other.progressiveMaxBonus) return false

        return true
    }

    // Folds each property's hash with a multiply-by-31 step in the same order as equals, so equal
    // objects give equal hashes. For example, if the first two hashes are 2 and 3 and
    // mostRecentDeposit is null, the result is 31 * 2 + 3 = 65 and then 31 * 65 + 0 = 2015. Int
    // arithmetic wraps on overflow. Enum hash codes are identity based, so the result can differ
    // between process runs.
    override fun hashCode(): Int {
        var result = earlyPaySpeedEnrollmentStatus.hashCode()
        result = 31 * result + payrollProviderSwitchStatus.hashCode()
        // A null property contributes 0, so a null field and a field whose hash happens to be 0
        // add the same amount.
        result = 31 * result + (mostRecentDeposit?.hashCode() ?: 0)
        result = 31 * result + (paycheckStatus?.hashCode() ?: 0)
        result = 31 * result + (awaitingPaycheckPayDate?.hashCode() ?: 0)
        result = 31 * result + (dateAccountOpenedUtc?.hashCode() ?: 0)
        result = 31 * result + (productStatus?.hashCode() ?: 0)
        result = 31 * result + (depositAccountIssuingBank?.hashCode() ?: 0)
        result = 31 * result + (currentPayPeriodEndDate?.hashCode() ?: 0)
        result = 31 * result + (currentPayPeriodStartDate?.hashCode() ?: 0)
        result = 31 * result + (expectedLightningSpeedPayDate?.hashCode() ?: 0)
        result = 31 * result + (manualPayrollSwitchConfirmedDateUtc?.hashCode() ?: 0)
        result = 31 * result + (expectedEmployerName?.hashCode() ?: 0)
        result = 31 * result + (isLedgerActive?.hashCode() ?: 0)
        result = 31 * result + (incentives?.hashCode() ?: 0)
        result = 31 * result + (doesLbaPayEarly?.hashCode() ?: 0)
        result = 31 * result + (directDepositActivationStatus?.hashCode() ?: 0)
        result = 31 * result + (progressiveMaxBonus?.hashCode() ?: 0)
        return result
    }

    // Prints every property as name=value in declaration order. Nested objects and the incentives
    // list are rendered by their own toString, and null properties appear as null.
    override fun toString(): String {
        return "EarlyPayStateResponseV2(" +
                "earlyPaySpeedEnrollmentStatus=$earlyPaySpeedEnrollmentStatus, " +
                "payrollProviderSwitchStatus=$payrollProviderSwitchStatus, " +
                "mostRecentDeposit=$mostRecentDeposit, " +
                "paycheckStatus=$paycheckStatus, " +
                "awaitingPaycheckPayDate=$awaitingPaycheckPayDate, " +
                "dateAccountOpenedUtc=$dateAccountOpenedUtc, " +
                "productStatus=$productStatus, " +
                "depositAccountIssuingBank=$depositAccountIssuingBank, " +
                "currentPayPeriodEndDate=$currentPayPeriodEndDate, " +
                "currentPayPeriodStartDate=$currentPayPeriodStartDate, " +
                "expectedLightningSpeedPayDate=$expectedLightningSpeedPayDate, " +
                "manualPayrollSwitchConfirmedDateUtc=$manualPayrollSwitchConfirmedDateUtc, " +
                "expectedEmployerName=$expectedEmployerName, " +
                "isLedgerActive=$isLedgerActive, " +
                "incentives=$incentives, " +
                "doesLbaPayEarly=$doesLbaPayEarly, " +
                "directDepositActivationStatus=$directDepositActivationStatus, " +
                "progressiveMaxBonus=$progressiveMaxBonus)"
    }


}
