/*
 * Holds the state of payday detection: a copy code naming the current state or why it isn't
 * settled, the next payday as a number, and the employer name. Gson fills it from camelCase keys,
 * and all three properties default to null, so a missing key leaves null. CopyCode covers account
 * and deposit-pattern outcomes and a family of paystub outcomes.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * nextPayday is a BigDecimal, so Gson keeps the JSON number's digits exactly; its unit is not
 * fixed by this class, and callers must agree on it.
 */
data class PaydayStatusInfo(
    @SerializedName("copyCode") val copyCode: CopyCode? = null,
    @SerializedName("nextPayday") val nextPayday: BigDecimal? = null,
    @SerializedName("employerName") val employerName: String? = null
) {
    /**
     * In every entry the value string equals the constant's name and its SerializedName, so name,
     * value and valueAsString give the same text. Gson reads only the SerializedName, so a new
     * entry needs that annotation to be matched, and an unmatched server string becomes null.
     */
    enum class CopyCode(val value: String) {
        @SerializedName("AccountNotValid") AccountNotValid("AccountNotValid"),
        @SerializedName("Calculating") Calculating("Calculating"),
        @SerializedName("Check") Check("Check"),
        @SerializedName("DepositsDoNotHaveRegularPattern") DepositsDoNotHaveRegularPattern("DepositsDoNotHaveRegularPattern"),
        @SerializedName("DepositsDoNotMatchEmployer") DepositsDoNotMatchEmployer("DepositsDoNotMatchEmployer"),
        @SerializedName("EmployerTypeNotSupported") EmployerTypeNotSupported("EmployerTypeNotSupported"),
        @SerializedName("HourlyRateUnderMinimum") HourlyRateUnderMinimum("HourlyRateUnderMinimum"),
        @SerializedName("NoDirectDepositFound") NoDirectDepositFound("NoDirectDepositFound"),
        @SerializedName("NotEnoughDepositHistory") NotEnoughDepositHistory("NotEnoughDepositHistory"),
        @SerializedName("NoTransactionsFound") NoTransactionsFound("NoTransactionsFound"),
        @SerializedName("PayrollInactive") PayrollInactive("PayrollInactive"),
        @SerializedName("RegularCreditsNoDirectDeposits") RegularCreditsNoDirectDeposits("RegularCreditsNoDirectDeposits"),
        @SerializedName("SplitPayrollHourlyRateUnderMinimum") SplitPayrollHourlyRateUnderMinimum("SplitPayrollHourlyRateUnderMinimum"),
        /**
         * Every entry from here to the end starts with Paystub and is a paystub-related outcome,
         * separate from the account and deposit codes above.
         */
        @SerializedName("PaystubBlurryOrPixelated") PaystubBlurryOrPixelated("PaystubBlurryOrPixelated"),
        @SerializedName("PaystubOrNetPayMismatchWithBankAccount") PaystubOrNetPayMismatchWithBankAccount("PaystubOrNetPayMismatchWithBankAccount"),
        @SerializedName("PaystubPaycheckSplit") PaystubPaycheckSplit("PaystubPaycheckSplit"),
        @SerializedName("PaystubMissingPayPeriodDates") PaystubMissingPayPeriodDates("PaystubMissingPayPeriodDates"),
        @SerializedName("PaystubMissingName") PaystubMissingName("PaystubMissingName"),
        @SerializedName("PaystubMissingEmployerName") PaystubMissingEmployerName("PaystubMissingEmployerName"),
        @SerializedName("PaystubMissingHoursWorked") PaystubMissingHoursWorked("PaystubMissingHoursWorked"),
        @SerializedName("PaystubImageIsOfBankTransactions") PaystubImageIsOfBankTransactions("PaystubImageIsOfBankTransactions"),
        @SerializedName("PaystubPayrollGoingToSavingsAccount") PaystubPayrollGoingToSavingsAccount("PaystubPayrollGoingToSavingsAccount"),
        @SerializedName("PaystubEmployerNotSupported") PaystubEmployerNotSupported("PaystubEmployerNotSupported"),
        @SerializedName("PaystubEmployerMismatch") PaystubEmployerMismatch("PaystubEmployerMismatch"),
        @SerializedName("PaystubUnrecognizedOrOther") PaystubUnrecognizedOrOther("PaystubUnrecognizedOrOther"),
        @SerializedName("PaystubForFutureDate") PaystubForFutureDate("PaystubForFutureDate"),
        @SerializedName("PaystubPaycheckNotVisibleYet") PaystubPaycheckNotVisibleYet("PaystubPaycheckNotVisibleYet"),
        @SerializedName("PaystubGovBenefitStatement") PaystubGovBenefitStatement("PaystubGovBenefitStatement"),
        @SerializedName("PaystubTooOld") PaystubTooOld("PaystubTooOld"),
        @SerializedName("PaystubForPaperCheck") PaystubForPaperCheck("PaystubForPaperCheck"),
        /**
         * The semicolon ends the constant list so the valueAsString member can follow inside the
         * enum body.
         */
        @SerializedName("PaystubVerifying") PaystubVerifying("PaystubVerifying");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
