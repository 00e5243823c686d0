/*
 * Models one JSON response about a user's earnings, pay cycle, debit card and linked bank state,
 * read by Gson through the @SerializedName keys. The outer class holds the scalar and date fields,
 * and four nested enums decode the string-valued status fields, each constant carrying its wire
 * string in value. The first eight properties have non-null types and no default; the rest are
 * nullable and default to null when the class is built from Kotlin code.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * Because the first eight parameters have no defaults, Kotlin generates no no-argument
 * constructor, so Gson creates instances without running the constructor; the = null defaults play
 * no part in parsing, and a missing key leaves a Boolean false, a number 0 and an enum field null,
 * even where the Kotlin type is non-null.
 */
data class UserFinanceResponse(
    @SerializedName("canActivationBeInstant")
    val canActivationBeInstant: Boolean,
    @SerializedName("debitCardVerificationStatus")
    val debitCardVerificationStatus: DebitCardVerificationStatus, // enum - None,Requested, TestCreditSent,Verified,Rejected,NotElligable
    @SerializedName("hasPendingTransactions")
    val hasPendingTransactions: Boolean,
    @SerializedName("showWorkEmailTooltip")
    val showWorkEmailTooltip: Boolean,
    @SerializedName("committedActivationCount")
    val committedActivationCount: Int,
    @SerializedName("hourlyRateInCents")
    val hourlyRateInCents: Long,
    @SerializedName("debitCardActive")
    val debitCardActive: Boolean,
    @SerializedName("debitCardVerified")
    val debitCardVerified: Boolean,
    @SerializedName("accruedEarningsInCents")
    val accruedEarningsInCents: Long? = null,
    @SerializedName("attemptedActivationCount")
    val attemptedActivationCount: Int? = null,
    @SerializedName("bankCutoffDate")
    val bankCutoffDate: Long? = null,
    @SerializedName("dailyLimitRefreshDate")
    val dailyLimitRefreshDate: Long? = null,
    @SerializedName("nextPayDate")
    val nextPayDate: Long? = null,
    @SerializedName("lastPayDate")
    val lastPayDate: Long? = null,
    @SerializedName("payPeriodStartDate")
    val payPeriodStartDate: Long? = null,
    @SerializedName("payPeriodEndDate")
    val payPeriodEndDate: Long? = null,
    @SerializedName("postDateAfterBankCutoffDate")
    val postDateAfterBankCutoffDate: Long? = null,
    @SerializedName("previousPayCycleEndDate")
    val previousPayCycleEndDate: Long? = null,
    @SerializedName("previousPayCycleStartDate")
    val previousPayCycleStartDate: Long? = null,
    @SerializedName("receiveDate")
    val receiveDate: Long? = null,
    @SerializedName("recoveryDate")
    val recoveryDate: Long? = null,
    @SerializedName("recoveryInfo")
    val recoveryInfo: String? = null,
    @SerializedName("recoveryAmountInCents")
    val recoveryAmountInCents: Long? = null,
    @SerializedName("upcomingRestoreAmountInCents")
    val upcomingRestoreAmountInCents: Long? = null,
    @SerializedName("upcomingRestoreCashoutAmountInCents")
    val upcomingRestoreCashoutAmountInCents: Long? = null,
    @SerializedName("upcomingRestoreTipAmountInCents")
    val upcomingRestoreTipAmountInCents: Long? = null,
    @SerializedName("upcomingRestoreDate")
    val upcomingRestoreDate: Long? = null,
    @SerializedName("workEmailStatus")
    val workEmailStatus: WorkEmailStatus? = null,
    @SerializedName("unpaidDaysEndDate")
    val unpaidDaysEndDate: Long? = null,
    @SerializedName("chimeDebitCardDisabledInfo")
    val chimeDebitCardDisabledInfo: ChimeDebitCardDisabledInfoV2? = null,
    @SerializedName("rtpAvailable")
    val rtpAvailable: Boolean? = null,
    @SerializedName("payrollActiveCurrent")
    val payrollActiveCurrent: Boolean? = null,
    @SerializedName("payCycleFrequency")
    val payCycleFrequency: String? = null,
    @SerializedName("ddaDepositThresholdInCents")
    val ddaDepositThresholdInCents: Long? = null,
    @SerializedName("payrollSetup")
    val payrollSetup: Boolean? = null,
    @SerializedName("bankAccountStatus")
    val bankAccountStatus: BankAccountStatus? = null,
    @SerializedName("ledgerAccountStatus")
    val ledgerAccountStatus: LedgerAccountStatus? = null,
) {
    // Each constant's value equals both its name and its @SerializedName key, so value gives the
    // exact wire string; for example Requested.value is "Requested".
    enum class DebitCardVerificationStatus(val value: String) {
        @SerializedName("None") None("None"),
        @SerializedName("Requested") Requested("Requested"),
        @SerializedName("TestCreditSent") TestCreditSent("TestCreditSent"),
        @SerializedName("Verified") Verified("Verified"),
        @SerializedName("Rejected") Rejected("Rejected"),
        /**
         * The key is spelled NotElligable; changing it would stop the incoming string from
         * matching, and the field would decode as null.
         */
        @SerializedName("NotElligable") NotElligable("NotElligable"),
    }

    // An absent key and an unrecognised string both decode as null, so a null workEmailStatus does
    // not tell those two cases apart.
    enum class WorkEmailStatus(val value: String) {
        @SerializedName("OptOut")
        OptOut("OptOut"),

        @SerializedName("Error")
        Error("Error"),

        @SerializedName("Verified")
        Verified("Verified"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("ToBeVerified")
        ToBeVerified("ToBeVerified"),

        @SerializedName("Blocked")
        Blocked("Blocked"),

    }

    // Ok sits in the middle of these constants, so code should not read meaning from declaration
    // order or ordinal. A new status string decodes as null until a constant with exactly that key
    // is added here.
    enum class BankAccountStatus(val value: String) {
        @SerializedName("Unavailable")
        Unavailable("Unavailable"),

        @SerializedName("IncompleteLoginCredentials")
        IncompleteLoginCredentials("IncompleteLoginCredentials"),

        @SerializedName("IncompleteAccountDetails")
        IncompleteAccountDetails("IncompleteAccountDetails"),

        @SerializedName("InvalidLoginCredentials")
        InvalidLoginCredentials("InvalidLoginCredentials"),

        @SerializedName("BankUnsupported")
        BankUnsupported("BankUnsupported"),

        @SerializedName("RequiresDebitVerification")
        RequiresDebitVerification("RequiresDebitVerification"),

        @SerializedName("RequiresMultiFactorAuth")
        RequiresMultiFactorAuth("RequiresMultiFactorAuth"),

        @SerializedName("RequiresUserInteraction")
        RequiresUserInteraction("RequiresUserInteraction"),

        @SerializedName("ConnectionDeleted")
        ConnectionDeleted("ConnectionDeleted"),

        @SerializedName("RequiresPayrollVerification")
        RequiresPayrollVerification("RequiresPayrollVerification"),

        @SerializedName("RequiresMfaReset")
        RequiresMfaReset("RequiresMfaReset"),

        @SerializedName("NeedsPayrollSetUp")
        NeedsPayrollSetUp("NeedsPayrollSetUp"),

        @SerializedName("Ok")
        Ok("Ok"),

        @SerializedName("PayrollAccountMissing")
        PayrollAccountMissing("PayrollAccountMissing"),

        /**
         * Gson matches the whole key, case-sensitive, so this long name must stay identical to the
         * text in the JSON.
         */
        @SerializedName("BankConnectionBlockedByIncorrectSecurityQuestionAnswers")
        BankConnectionBlockedByIncorrectSecurityQuestionAnswers("BankConnectionBlockedByIncorrectSecurityQuestionAnswers"),

        @SerializedName("MissingAccountAndRoutingNumber")
        MissingAccountAndRoutingNumber("MissingAccountAndRoutingNumber"),

        @SerializedName("BankAccountLocked")
        BankAccountLocked("BankAccountLocked"),

        @SerializedName("AccountSetupIncompleteAtFi")
        AccountSetupIncompleteAtFi("AccountSetupIncompleteAtFi"),

        @SerializedName("UnresponsiveDueToProviderError")
        UnresponsiveDueToProviderError("UnresponsiveDueToProviderError"),

        @SerializedName("PendingProviderAction")
        PendingProviderAction("PendingProviderAction"),

        @SerializedName("LoadingAccounts")
        LoadingAccounts("LoadingAccounts"),
    }

    // With four constants, any other string or a missing key yields null for this nullable field.
    enum class LedgerAccountStatus(val value: String) {
        @SerializedName("Uninitialized")
        Uninitialized("Uninitialized"),

        @SerializedName("Created")
        Created("Created"),

        @SerializedName("Active")
        Active("Active"),

        /**
         * A constant added after Migrating needs both the annotation and the matching value
         * string, so that parsing and value stay in step.
         */
        @SerializedName("Migrating")
        Migrating("Migrating"),

    }
}
