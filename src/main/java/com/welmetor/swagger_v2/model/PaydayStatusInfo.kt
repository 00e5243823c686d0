/*
 * Holds a payday status as a Gson model with a code from a fixed enum, a numeric nextPayday and an
 * employer name. Every property is nullable with a null default, so the class has a no-argument
 * constructor and Gson leaves any key missing from the JSON as null. An object with nothing set is
 * therefore valid and must be handled by readers. Because nextPayday is a BigDecimal, the JSON
 * number is kept exactly as sent, with no rounding through a double.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The keys here are camelCase, unlike the capitalized keys of the other payroll models, so
 * annotations cannot be copied between these classes unchanged.
 */
data class PaydayStatusInfo (

    @SerializedName("copyCode")
    val copyCode: CopyCode? = null,

    @SerializedName("nextPayday")
    val nextPayday: BigDecimal? = null,

    @SerializedName("employerName")
    val employerName: String? = null

) {

    /**
     * Gson compares the incoming string with these annotation names exactly and by case, and a
     * string that matches none of them deserializes to null. A null copyCode can therefore mean
     * either that the key was absent or that the code was not recognized.
     */
    enum class CopyCode(val value: String) {
        @SerializedName(value = "AccountNotValid")
        AccountNotValid("AccountNotValid"),
        @SerializedName(value = "Calculating")
        Calculating("Calculating"),
        @SerializedName(value = "Check")
        Check("Check"),
        @SerializedName(value = "DepositsDoNotHaveRegularPattern")
        DepositsDoNotHaveRegularPattern("DepositsDoNotHaveRegularPattern"),
        @SerializedName(value = "DepositsDoNotMatchEmployer")
        DepositsDoNotMatchEmployer("DepositsDoNotMatchEmployer"),
        @SerializedName(value = "EmployerTypeNotSupported")
        EmployerTypeNotSupported("EmployerTypeNotSupported"),
        @SerializedName(value = "HourlyRateUnderMinimum")
        HourlyRateUnderMinimum("HourlyRateUnderMinimum"),
        @SerializedName(value = "NoDirectDepositFound")
        NoDirectDepositFound("NoDirectDepositFound"),
        @SerializedName(value = "NotEnoughDepositHistory")
        NotEnoughDepositHistory("NotEnoughDepositHistory"),
        @SerializedName(value = "NoTransactionsFound")
        NoTransactionsFound("NoTransactionsFound"),
        @SerializedName(value = "PayrollInactive")
        PayrollInactive("PayrollInactive"),
        @SerializedName(value = "RegularCreditsNoDirectDeposits")
        RegularCreditsNoDirectDeposits("RegularCreditsNoDirectDeposits"),
        @SerializedName(value = "SplitPayrollHourlyRateUnderMinimum")
        SplitPayrollHourlyRateUnderMinimum("SplitPayrollHourlyRateUnderMinimum"),
        /**
         * From this constant to the end of the enum, every name begins with Paystub, while none of
         * the constants above it do.
         */
        @SerializedName(value = "PaystubBlurryOrPixelated")
        PaystubBlurryOrPixelated("PaystubBlurryOrPixelated"),
        @SerializedName(value = "PaystubOrNetPayMismatchWithBankAccount")
        PaystubOrNetPayMismatchWithBankAccount("PaystubOrNetPayMismatchWithBankAccount"),
        @SerializedName(value = "PaystubPaycheckSplit")
        PaystubPaycheckSplit("PaystubPaycheckSplit"),
        @SerializedName(value = "PaystubMissingPayPeriodDates")
        PaystubMissingPayPeriodDates("PaystubMissingPayPeriodDates"),
        @SerializedName(value = "PaystubMissingName")
        PaystubMissingName("PaystubMissingName"),
        @SerializedName(value = "PaystubMissingEmployerName")
        PaystubMissingEmployerName("PaystubMissingEmployerName"),
        @SerializedName(value = "PaystubMissingHoursWorked")
        PaystubMissingHoursWorked("PaystubMissingHoursWorked"),
        @SerializedName(value = "PaystubImageIsOfBankTransactions")
        PaystubImageIsOfBankTransactions("PaystubImageIsOfBankTransactions"),
        @SerializedName(value = "PaystubPayrollGoingToSavingsAccount")
        PaystubPayrollGoingToSavingsAccount("PaystubPayrollGoingToSavingsAccount"),
        @SerializedName(value = "PaystubEmployerNotSupported")
        PaystubEmployerNotSupported("PaystubEmployerNotSupported"),
        @SerializedName(value = "PaystubEmployerMismatch")
        PaystubEmployerMismatch("PaystubEmployerMismatch"),
        @SerializedName(value = "PaystubUnrecognizedOrOther")
        PaystubUnrecognizedOrOther("PaystubUnrecognizedOrOther"),
        @SerializedName(value = "PaystubForFutureDate")
        PaystubForFutureDate("PaystubForFutureDate"),
        @SerializedName(value = "PaystubPaycheckNotVisibleYet")
        PaystubPaycheckNotVisibleYet("PaystubPaycheckNotVisibleYet"),
        @SerializedName(value = "PaystubGovBenefitStatement")
        PaystubGovBenefitStatement("PaystubGovBenefitStatement"),
        @SerializedName(value = "PaystubTooOld")
        PaystubTooOld("PaystubTooOld"),
        @SerializedName(value = "PaystubForPaperCheck")
        PaystubForPaperCheck("PaystubForPaperCheck"),
        /**
         * Gson writes the annotation name rather than the ordinal, so the order of constants is
         * not part of the wire format. A new constant needs both an annotation and a matching
         * value string.
         */
        @SerializedName(value = "PaystubVerifying")
        PaystubVerifying("PaystubVerifying")
    }
}
