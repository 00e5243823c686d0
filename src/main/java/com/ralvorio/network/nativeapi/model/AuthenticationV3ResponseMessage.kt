/*
 * Models the JSON reply to an authentication call as an immutable Kotlin value that Gson fills by
 * reflection, with each property bound to a PascalCase key through @SerializedName. Nine
 * properties are non-null and have no default: the access token, the user name and seven yes/no
 * flags. The rest are nullable and default to null, so code that builds an instance by hand may
 * leave them out. The ten nested enums list the allowed strings for the typed properties. Gson
 * matches and writes each constant through the string in its @SerializedName, and a key that is
 * absent or holds an unmatched enum string leaves the nullable property null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Silences the two listed inspections for this class and all the enums nested in it. The constants
 * are written in PascalCase so that each one reads the same as the string it is bound to, and many
 * of those strings are compound words a spell checker would flag.
 */
@Suppress("EnumNaming", "SpellCheckingInspection")
data class AuthenticationV3ResponseMessage(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("AlreadyExists") val alreadyExists: Boolean,
    @SerializedName("UserName") val userName: String,
    @SerializedName("HasValidBankLogin") val hasValidBankLogin: Boolean,
    @SerializedName("HasValidBankAccount") val hasValidBankAccount: Boolean,
    @SerializedName("HasEmployerInformation") val hasEmployerInformation: Boolean,
    @SerializedName("HasBankName") val hasBankName: Boolean,
    @SerializedName("HasPayType") val hasPayType: Boolean,
    @SerializedName("HasDepositType") val hasDepositType: Boolean,
    @SerializedName("FirstName") val firstName: String? = null,
    @SerializedName("LastName") val lastName: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("RegistrationStatus") val registrationStatus: RegistrationStatus? = null,
    @SerializedName("HasPendingFunnelCashout") val hasPendingFunnelCashout: Boolean? = null,
    @SerializedName("EmployerId") val employerId: Int? = null,
    @SerializedName("EmployerName") val employerName: String? = null,
    @SerializedName("BankId") val bankId: String? = null,
    @SerializedName("UserIDV2") val userIDV2: String? = null,
    @SerializedName("UserStatus") val userStatus: UserStatus? = null,
    @SerializedName("PayType") val payType: PayType? = null,
    @SerializedName("BankAccountType") val bankAccountType: BankAccountType? = null,
    @SerializedName("PaymentType") val paymentType: PaymentType? = null,
    @SerializedName("InterceptReason") val interceptReason: InterceptReason? = null,
    @SerializedName("DebitVerificationStatus")
    val debitVerificationStatus: DebitVerificationStatus? = null,
    @SerializedName("InterceptDialog") val interceptDialog: UserInterceptDialog? = null,
    @SerializedName("InstantEarningsEnabled") val instantEarningsEnabled: Boolean? = null,
    @SerializedName("CommuteType") val commuteType: CommuteType? = null,
    @SerializedName("TimesheetType") val timesheetType: TimesheetType? = null,
    @SerializedName("FunnelType") val funnelType: FunnelType? = null,
    @SerializedName("IsPendingDeletion") val isPendingDeletion: Boolean? = null,
    @SerializedName("DeletionDate") val deletionDate: String? = null,
    @SerializedName("IsCardUser") val isCardUser: Boolean? = null,
    @SerializedName("IsPartnerEmployerUser") val isPartnerEmployerUser: Boolean? = null
) {
    // Backs funnelType. Gson looks up a constant by the exact, case-sensitive string in its
    // @SerializedName, so "cashout" would not match Cashout and funnelType would be null. Renaming
    // a Kotlin constant does not change parsing as long as its annotation string stays the same.
    // Editing the annotation string changes which JSON value maps to that constant.
    enum class FunnelType(private val value: String) {
        /**
         * Unknown is an ordinary constant. It is chosen only when the JSON holds the literal
         * string "Unknown". It is not a fallback for unmatched input, because Gson turns unmatched
         * input into null.
         */
        @SerializedName("Unknown")
        Unknown("Unknown"),

        @SerializedName("WeWin")
        WeWin("WeWin"),

        @SerializedName("Cashout")
        Cashout("Cashout")
    }

    // Backs commuteType. Matching is by string, not by position, so reordering these four
    // constants does not change how a response is read or written.
    enum class CommuteType(private val value: String) {
        @SerializedName("Commute")
        Commute("Commute"),

        /**
         * CommuteClient and Commute are different strings. Gson compares whole strings, so
         * "CommuteClient" always lands here and never on Commute by prefix.
         */
        @SerializedName("CommuteClient")
        CommuteClient("CommuteClient"),

        @SerializedName("Home")
        Home("Home"),

        /**
         * This constant matches only the literal "Unspecified". An absent CommuteType key gives
         * null, not this constant, so callers can meet two distinct "no value" states for one
         * property.
         */
        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }

    // Backs bankAccountType. Its Other and Unspecified share names with constants in PayType,
    // PaymentType and CommuteType, but each nested enum is a separate type. References are
    // therefore qualified, as in BankAccountType.Other versus PayType.Other.
    enum class BankAccountType(private val value: String) {
        @SerializedName("Checking")
        Checking("Checking"),

        @SerializedName("Savings")
        Savings("Savings"),

        @SerializedName("Other")
        Other("Other"),

        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }

    // Backs paymentType. With Gson's default settings, serializing an instance whose paymentType
    // is null leaves the PaymentType key out of the output rather than writing null.
    enum class PaymentType(private val value: String) {
        @SerializedName("BankDeposit")
        BankDeposit("BankDeposit"),

        @SerializedName("PrepaidCard")
        PrepaidCard("PrepaidCard"),

        @SerializedName("Cash")
        Cash("Cash"),

        @SerializedName("Check")
        Check("Check"),

        @SerializedName("Other")
        Other("Other"),

        @SerializedName("Unknown")
        Unknown("Unknown")
    }

    // Backs registrationStatus. Unlike most enums here it has no Unknown or Unspecified member. A
    // status string outside these five, such as "Cancelled", can only parse to a null
    // registrationStatus.
    enum class RegistrationStatus(private val value: String) {
        @SerializedName("NotFound")
        NotFound("NotFound"),

        /**
         * New and Pending also appear in UserStatus, but the two enums are unrelated types. A
         * RegistrationStatus value cannot stand in for a UserStatus value even when both came from
         * the same string.
         */
        @SerializedName("New")
        New("New"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Complete")
        Complete("Complete"),

        @SerializedName("Rejected")
        Rejected("Rejected")
    }

    // Backs interceptReason and is by far the longest list here. For each entry, the annotation
    // string and the named value argument both equal the Kotlin name. Adding a reason means adding
    // one entry whose strings match. A string that arrives before its entry exists parses to null.
    enum class InterceptReason(private val value: String) {
        /**
         * None is the literal string "None". A null interceptReason means instead that the key was
         * absent or held an unmatched string. A reader looking for "no intercept" can therefore
         * meet both None and null.
         */
        @SerializedName("None")
        None(value = "None"),

        @SerializedName("GenericBankConnectionIssue")
        GenericBankConnectionIssue(value = "GenericBankConnectionIssue"),

        @SerializedName("MissingAccountAndRoutingNumber")
        MissingAccountAndRoutingNumber(value = "MissingAccountAndRoutingNumber"),

        @SerializedName("InvalidLoginCredentials")
        InvalidLoginCredentials(value = "InvalidLoginCredentials"),

        @SerializedName("BankUnsupported")
        BankUnsupported(value = "BankUnsupported"),

        @SerializedName("WorkLocationInvalid")
        WorkLocationInvalid(value = "WorkLocationInvalid"),

        @SerializedName("UserInactive")
        UserInactive(value = "UserInactive"),

        @SerializedName("LocationNotEnabled")
        LocationNotEnabled(value = "LocationNotEnabled"),

        @SerializedName("WorkLocationRejectedBusinessNotFound")
        WorkLocationRejectedBusinessNotFound(value = "WorkLocationRejectedBusinessNotFound"),

        @SerializedName("WorkLocationRejectedResidentialArea")
        WorkLocationRejectedResidentialArea(value = "WorkLocationRejectedResidentialArea"),

        @SerializedName("WorkLocationRejectedAddressNotComplete")
        WorkLocationRejectedAddressNotComplete(value = "WorkLocationRejectedAddressNotComplete"),

        @SerializedName("WorkLocationRejectedUnsupportedWorkType")
        WorkLocationRejectedUnsupportedWorkType(value = "WorkLocationRejectedUnsupportedWorkType"),

        /**
         * Where a name is long, the constructor call wraps across lines. The argument is still one
         * string equal to the annotation.
         */
        @SerializedName("WorkLocationRejectedUnrecognizableEmployer")
        WorkLocationRejectedUnrecognizableEmployer(
            value = "WorkLocationRejectedUnrecognizableEmployer"
        ),

        @SerializedName("BankConnectionBlocked")
        BankConnectionBlocked(value = "BankConnectionBlocked"),

        @SerializedName("BankAccountLocked")
        BankAccountLocked(value = "BankAccountLocked"),

        @SerializedName("AccountSetupIncompleteAtBank")
        AccountSetupIncompleteAtBank(value = "AccountSetupIncompleteAtBank"),

        @SerializedName("BankConnectionProviderPending")
        BankConnectionProviderPending(value = "BankConnectionProviderPending"),

        @SerializedName("BankConnectionProviderUnresponsive")
        BankConnectionProviderUnresponsive(value = "BankConnectionProviderUnresponsive"),

        @SerializedName("BankConnectionLoading")
        BankConnectionLoading(value = "BankConnectionLoading"),

        /**
         * Each of the five CanSkip entries pairs by stem with one WorkLocationRejected entry
         * above. They are separate constants with separate strings, so code that treats a pair
         * alike must name both, for example WorkLocationRejectedResidentialArea and
         * WorkLocationRejectedResidentialAreaCanSkip.
         */
        @SerializedName("WorkLocationRejectedBusinessNotFoundCanSkip")
        WorkLocationRejectedBusinessNotFoundCanSkip(
            value = "WorkLocationRejectedBusinessNotFoundCanSkip"
        ),

        @SerializedName("WorkLocationRejectedResidentialAreaCanSkip")
        WorkLocationRejectedResidentialAreaCanSkip(
            value = "WorkLocationRejectedResidentialAreaCanSkip"
        ),

        @SerializedName("WorkLocationRejectedAddressNotCompleteCanSkip")
        WorkLocationRejectedAddressNotCompleteCanSkip(
            value = "WorkLocationRejectedAddressNotCompleteCanSkip"
        ),

        @SerializedName("WorkLocationRejectedUnsupportedWorkTypeCanSkip")
        WorkLocationRejectedUnsupportedWorkTypeCanSkip(
            value = "WorkLocationRejectedUnsupportedWorkTypeCanSkip"
        ),

        @SerializedName("WorkLocationRejectedUnrecognizableEmployerCanSkip")
        WorkLocationRejectedUnrecognizableEmployerCanSkip(
            value = "WorkLocationRejectedUnrecognizableEmployerCanSkip"
        ),

        @SerializedName("BankConnectionInvisibleError")
        BankConnectionInvisibleError(value = "BankConnectionInvisibleError"),

        @SerializedName("BankConnectionRequiresMfaReset")
        BankConnectionRequiresMfaReset(value = "BankConnectionRequiresMfaReset"),

        @SerializedName("BankConnectionBlockedByIncorrectSecurityQuestionAnswers")
        BankConnectionBlockedByIncorrectSecurityQuestionAnswers(
            value = "BankConnectionBlockedByIncorrectSecurityQuestionAnswers"
        ),

        @SerializedName("BankConnectionRequiresMultiFactorAuth")
        BankConnectionRequiresMultiFactorAuth(value = "BankConnectionRequiresMultiFactorAuth"),

        @SerializedName("BankConnectionDeleted")
        BankConnectionDeleted(value = "BankConnectionDeleted"),

        @SerializedName("AccountVerificationFailureNoMatchingAccount")
        AccountVerificationFailureNoMatchingAccount(
            value = "AccountVerificationFailureNoMatchingAccount"
        ),

        @SerializedName("AccountVerificationFailureReturnedTransactions")
        AccountVerificationFailureReturnedTransactions(
            value = "AccountVerificationFailureReturnedTransactions"
        ),

        @SerializedName("AccountVerificationFailureIncorrectAccountOrRoutingNumber")
        AccountVerificationFailureIncorrectAccountOrRoutingNumber(
            value = "AccountVerificationFailureIncorrectAccountOrRoutingNumber"
        ),

        @SerializedName("AccountVerificationFailureAccountTypeNotSupported")
        AccountVerificationFailureAccountTypeNotSupported(
            value = "AccountVerificationFailureAccountTypeNotSupported"
        ),

        /**
         * The Payroll entries follow. The annotation string must match the incoming text exactly,
         * so changing PayrollNoDDFound to PayrollNoDdFound in the annotation would stop that value
         * from matching and yield null.
         */
        @SerializedName("NotPayrollActive")
        NotPayrollActive(value = "NotPayrollActive"),

        @SerializedName("PayrollNoDDFound")
        PayrollNoDDFound(value = "PayrollNoDDFound"),

        @SerializedName("PayrollDepositsDoNotHaveRegularPattern")
        PayrollDepositsDoNotHaveRegularPattern(
            value = "PayrollDepositsDoNotHaveRegularPattern"
        ),

        @SerializedName("PayrollNotEnoughDepositHistory")
        PayrollNotEnoughDepositHistory(value = "PayrollNotEnoughDepositHistory"),

        @SerializedName("PayrollRegularCreditsNoDirectDeposits")
        PayrollRegularCreditsNoDirectDeposits(
            value = "PayrollRegularCreditsNoDirectDeposits"
        ),

        @SerializedName("PayrollDepositsDoNotMatchEmployer")
        PayrollDepositsDoNotMatchEmployer(value = "PayrollDepositsDoNotMatchEmployer"),

        @SerializedName("PayrollNoTransactions")
        PayrollNoTransactions(value = "PayrollNoTransactions"),

        @SerializedName("PayrollSplitPayrollAndHourlyRateUnder4")
        PayrollSplitPayrollAndHourlyRateUnder4(
            value = "PayrollSplitPayrollAndHourlyRateUnder4"
        ),

        @SerializedName("PayrollHourlyRateUnder4")
        PayrollHourlyRateUnder4(value = "PayrollHourlyRateUnder4"),

        @SerializedName("PayrollAccountNotValid")
        PayrollAccountNotValid(value = "PayrollAccountNotValid"),

        @SerializedName("PayrollEmployerTypeNotSupported")
        PayrollEmployerTypeNotSupported(value = "PayrollEmployerTypeNotSupported"),

        @SerializedName("PayrollDeleted")
        PayrollDeleted(value = "PayrollDeleted"),

        @SerializedName("NotPayrollSetup")
        NotPayrollSetup(value = "NotPayrollSetup"),

        @SerializedName("NoWorkLocationProvided")
        NoWorkLocationProvided(value = "NoWorkLocationProvided"),

        @SerializedName("OutdatedWorkLocation")
        OutdatedWorkLocation(value = "OutdatedWorkLocation"),

        @SerializedName("EarningsNotSetup")
        EarningsNotSetup(value = "EarningsNotSetup"),

        @SerializedName("RiskInReview")
        RiskInReview(value = "RiskInReview"),

        @SerializedName("UserDeleted")
        UserDeleted(value = "UserDeleted"),

        /**
         * From here on, several BankConnection entries repeat stems found earlier, for example
         * BankAccountLocked and BankConnectionAccountLockedAtFi, or BankUnsupported and
         * BankConnectionBankUnsupported. Gson treats each string separately, so a when over this
         * enum must list both to cover either value.
         */
        @SerializedName("BadBankConnection")
        BadBankConnection(value = "BadBankConnection"),

        @SerializedName("BankConnectionAccountLockedAtFi")
        BankConnectionAccountLockedAtFi(value = "BankConnectionAccountLockedAtFi"),

        @SerializedName("BankConnectionAccountSetupIncompleteAtFi")
        BankConnectionAccountSetupIncompleteAtFi(
            value = "BankConnectionAccountSetupIncompleteAtFi"
        ),

        @SerializedName("BankConnectionBankUnsupported")
        BankConnectionBankUnsupported(value = "BankConnectionBankUnsupported"),

        @SerializedName("BankConnectionBlockedByRestrictiveSettings")
        BankConnectionBlockedByRestrictiveSettings(
            value = "BankConnectionBlockedByRestrictiveSettings"
        ),

        @SerializedName("BankConnectionDeletedGeneric")
        BankConnectionDeletedGeneric(value = "BankConnectionDeletedGeneric"),

        @SerializedName("BankConnectionIncorrectAnswersToSecurityQuestions")
        BankConnectionIncorrectAnswersToSecurityQuestions(
            value = "BankConnectionIncorrectAnswersToSecurityQuestions"
        ),

        @SerializedName("BankConnectionInvalidCredentials")
        BankConnectionInvalidCredentials(value = "BankConnectionInvalidCredentials"),

        @SerializedName("BankConnectionInvalidCredentialsUpdate")
        BankConnectionInvalidCredentialsUpdate(
            value = "BankConnectionInvalidCredentialsUpdate"
        ),

        @SerializedName("BankConnectionInvalidPassword")
        BankConnectionInvalidPassword(value = "BankConnectionInvalidPassword"),

        @SerializedName("BankConnectionInvalidUserName")
        BankConnectionInvalidUserName(value = "BankConnectionInvalidUserName"),

        @SerializedName("BankConnectionPasswordChangeRequiredAtFi")
        BankConnectionPasswordChangeRequiredAtFi(
            value = "BankConnectionPasswordChangeRequiredAtFi"
        ),

        @SerializedName("BankConnectionUnverifiedLoginCredentials")
        BankConnectionUnverifiedLoginCredentials(
            value = "BankConnectionUnverifiedLoginCredentials"
        ),

        @SerializedName("BankConnectionInvalidPin")
        BankConnectionInvalidPin(value = "BankConnectionInvalidPin"),

        @SerializedName("BankConnectionNoAccountsAreAvailableAtFi")
        BankConnectionNoAccountsAreAvailableAtFi(
            value = "BankConnectionNoAccountsAreAvailableAtFi"
        ),

        @SerializedName("BankConnectionPendingAnswersToSecurityQuestions")
        BankConnectionPendingAnswersToSecurityQuestions(
            value = "BankConnectionPendingAnswersToSecurityQuestions"
        ),

        @SerializedName("BankConnectionSecurityReset")
        BankConnectionSecurityReset(value = "BankConnectionSecurityReset"),

        @SerializedName("BankConnectionPendingDelete")
        BankConnectionPendingDelete(value = "BankConnectionPendingDelete"),

        @SerializedName("BankConnectionUnresponsiveDueToAhError")
        BankConnectionUnresponsiveDueToAhError(
            value = "BankConnectionUnresponsiveDueToAhError"
        ),

        @SerializedName("BankConnectionPendingProviderAction")
        BankConnectionPendingProviderAction(
            value = "BankConnectionPendingProviderAction"
        ),

        @SerializedName("BankConnectionUserActionRequiredAtFi")
        BankConnectionUserActionRequiredAtFi(
            value = "BankConnectionUserActionRequiredAtFi"
        ),

        @SerializedName("BankConnectionUnresponsiveDueToProviderError")
        BankConnectionUnresponsiveDueToProviderError(
            value = "BankConnectionUnresponsiveDueToProviderError"
        ),

        /**
         * The PaystubImage entries start after this one. InvalidPaystubUploaded does not share
         * their prefix, so grouping by name, e.g. name.startsWith("PaystubImage"), would leave it
         * out.
         */
        @SerializedName("InvalidPaystubUploaded")
        InvalidPaystubUploaded(value = "InvalidPaystubUploaded"),

        @SerializedName("PaystubImagePaystubBlurryOrPixelated")
        PaystubImagePaystubBlurryOrPixelated(
            value = "PaystubImagePaystubBlurryOrPixelated"
        ),

        @SerializedName("PaystubImagePaystubOrNetPayMismatchWithBankAccount")
        PaystubImagePaystubOrNetPayMismatchWithBankAccount(
            value = "PaystubImagePaystubOrNetPayMismatchWithBankAccount"
        ),

        @SerializedName("PaystubImagePaycheckSplit")
        PaystubImagePaycheckSplit(value = "PaystubImagePaycheckSplit"),

        @SerializedName("PaystubImagePaystubMissingPayPeriodDates")
        PaystubImagePaystubMissingPayPeriodDates(
            value = "PaystubImagePaystubMissingPayPeriodDates"
        ),

        @SerializedName("PaystubImagePaystubMissingName")
        PaystubImagePaystubMissingName(value = "PaystubImagePaystubMissingName"),

        @SerializedName("PaystubImagePaystubMissingEmployerName")
        PaystubImagePaystubMissingEmployerName(
            value = "PaystubImagePaystubMissingEmployerName"
        ),

        @SerializedName("PaystubImagePaystubMissingHoursWorked")
        PaystubImagePaystubMissingHoursWorked(
            value = "PaystubImagePaystubMissingHoursWorked"
        ),

        @SerializedName("PaystubImageImageIsOfBankTransactions")
        PaystubImageImageIsOfBankTransactions(
            value = "PaystubImageImageIsOfBankTransactions"
        ),

        @SerializedName("PaystubImagePayrollGoingToSavingsAccount")
        PaystubImagePayrollGoingToSavingsAccount(
            value = "PaystubImagePayrollGoingToSavingsAccount"
        ),

        @SerializedName("PaystubImageEmployerNotSupported")
        PaystubImageEmployerNotSupported(value = "PaystubImageEmployerNotSupported"),

        @SerializedName("PaystubImageEmployerMismatch")
        PaystubImageEmployerMismatch(value = "PaystubImageEmployerMismatch"),

        @SerializedName("PaystubImageUnrecognizedOrOther")
        PaystubImageUnrecognizedOrOther(
            value = "PaystubImageUnrecognizedOrOther"
        ),

        @SerializedName("PaystubImagePaystubForFutureDate")
        PaystubImagePaystubForFutureDate(
            value = "PaystubImagePaystubForFutureDate"
        ),

        @SerializedName("PaystubImagePaycheckNotVisibleYet")
        PaystubImagePaycheckNotVisibleYet(
            value = "PaystubImagePaycheckNotVisibleYet"
        ),

        @SerializedName("PaystubImageGovBenefitStatement")
        PaystubImageGovBenefitStatement(value = "PaystubImageGovBenefitStatement"),

        @SerializedName("PaystubImagePaystubTooOld")
        PaystubImagePaystubTooOld(value = "PaystubImagePaystubTooOld"),

        @SerializedName("PaystubImagePaystubForPaperCheck")
        PaystubImagePaystubForPaperCheck(
            value = "PaystubImagePaystubForPaperCheck"
        ),

        /**
         * The two DebitCard entries relate by name to the separate debitVerificationStatus
         * property. This class keeps them independent, so a response may carry either, both or
         * neither.
         */
        @SerializedName("DebitCardVerificationFailure")
        DebitCardVerificationFailure(value = "DebitCardVerificationFailure"),

        /**
         * The semicolon ends the entry list. It is needed only if members are declared after the
         * entries, and it must stay after whichever entry is last.
         */
        @SerializedName("DebitCardVerificationNotEligible")
        DebitCardVerificationNotEligible(value = "DebitCardVerificationNotEligible");
    }

    // Backs userStatus. The string here is "InActive" with a capital A. A response holding
    // "Inactive" matches no constant and leaves userStatus null.
    enum class UserStatus(private val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),

        @SerializedName("New")
        New("New"),

        @SerializedName("Approved")
        Approved("Approved"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Active")
        Active("Active"),

        @SerializedName("InActive")
        InActive("InActive"),

        @SerializedName("Deleted")
        Deleted("Deleted"),

        @SerializedName("UnderReview")
        UnderReview("UnderReview"),

        /**
         * MonitoredActive is its own string and its own constant. A check such as userStatus ==
         * UserStatus.Active is false for a MonitoredActive value, so code meant to cover both must
         * test for both.
         */
        @SerializedName("MonitoredActive")
        MonitoredActive("MonitoredActive"),

        @SerializedName("Bankrupt")
        Bankrupt("Bankrupt"),

        @SerializedName("AuthorizationRevoked")
        AuthorizationRevoked("AuthorizationRevoked"),

        @SerializedName("ClosedBankAccount")
        ClosedBankAccount("ClosedBankAccount"),

        @SerializedName("UnauthorizedBankAccount")
        UnauthorizedBankAccount("UnauthorizedBankAccount"),

        /**
         * This constant and the Boolean isPendingDeletion, along with deletionDate, are parsed
         * independently. Nothing in this class derives one from another, so a reader that cares
         * about pending deletion has to look at each.
         */
        @SerializedName("PendingDeletion")
        PendingDeletion("PendingDeletion")
    }

    // Backs debitVerificationStatus. Like RegistrationStatus it has no unknown member, and
    // NotAttempted results only from the string "NotAttempted". An absent key gives null, so a
    // when over this nullable property needs a null branch besides these four to be exhaustive.
    enum class DebitVerificationStatus(private val value: String) {
        @SerializedName("NotAttempted")
        NotAttempted("NotAttempted"),

        @SerializedName("Successful")
        Successful("Successful"),

        @SerializedName("Failed")
        Failed("Failed"),

        @SerializedName("InProgress")
        InProgress("InProgress")
    }

    // Backs payType, while the non-null hasPayType flag arrives separately. The class does not
    // derive one from the other, so hasPayType can be true alongside a null payType when the
    // string is absent or unmatched.
    enum class PayType(private val value: String) {
        @SerializedName("Marketplace")
        Marketplace("Marketplace"),

        @SerializedName("Hourly")
        Hourly("Hourly"),

        @SerializedName("Salary")
        Salary("Salary"),

        @SerializedName("Other")
        Other("Other"),

        @SerializedName("Unspecified")
        Unspecified("Unspecified"),

        /**
         * Listed last, but matched by string like the others, so its position gives it no
         * priority. Serializing PayType.GovtBenefits with Gson writes "GovtBenefits".
         */
        @SerializedName("GovtBenefits")
        GovtBenefits("GovtBenefits")
    }

    // Backs timesheetType. Each constant's ordinal, 0 to 2, comes from declaration order and plays
    // no part in the JSON, which uses only the annotation strings.
    enum class TimesheetType(private val value: String) {
        @SerializedName("Online")
        Online("Online"),

        @SerializedName("Paper")
        Paper("Paper"),

        /**
         * As in the other enums, Unspecified is chosen only for the literal "Unspecified". A
         * missing or misspelled value gives null instead.
         */
        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }
}
