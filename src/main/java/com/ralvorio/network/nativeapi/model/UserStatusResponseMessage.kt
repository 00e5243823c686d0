/*
 * Describes the JSON body that reports a user's onboarding and account state, so that Gson can
 * parse it into typed Kotlin values. The first eight Boolean flags and the payroll status string
 * are required constructor parameters. Every later property is nullable and defaults to null. Each
 * closed set of string codes in the payload gets its own nested enum, and Gson turns a JSON string
 * into a constant by matching the @SerializedName on that constant. The enums hold no logic: each
 * constant's constructor value repeats its wire name, and only some of the enums make that value
 * public.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserStatusResponseMessage(
    @SerializedName("HasValidBankLogin") val hasValidBankLogin: Boolean,
    @SerializedName("HasValidBankAccount") val hasValidBankAccount: Boolean,
    @SerializedName("HasEmployerInformation") val hasEmployerInformation: Boolean,
    @SerializedName("HasPayInfo") val hasPayInfo: Boolean,
    @SerializedName("HasBankName") val hasBankName: Boolean,
    @SerializedName("HasPayType") val hasPayType: Boolean,
    @SerializedName("HasDepositType") val hasDepositType: Boolean,
    @SerializedName("HasValidDebitVerificationStatus") val hasValidDebitVerificationStatus: Boolean,
    @SerializedName("PayrollStatus") val payrollStatus: String,
    @SerializedName("RegistrationStatus") val registrationStatus: RegistrationStatus? = null,
    @SerializedName("Experiments") val experiments: List<Experiment>? = null,
    @SerializedName("HasPendingFunnelCashout") val hasPendingFunnelCashout: Boolean? = null,
    @SerializedName("EmployerId") val employerId: Int? = null,
    @SerializedName("EmployerName") val employerName: String? = null,
    @SerializedName("BankId") val bankId: String? = null,
    @SerializedName("UserIDV2") val userIDV2: String? = null,
    @SerializedName("LastPayDay") val lastPayDay: BigDecimal? = null,
    @SerializedName("UserStatus") val userStatus: UserStatus? = null,
    @SerializedName("BankVerificationStatus") val bankVerificationStatus: BankVerificationStatus? = null,
    @SerializedName("TimeSheetStatus") val timeSheetStatus: TimeSheetStatus? = null,
    @SerializedName("PayType") val payType: PayType? = null,
    @SerializedName("BankAccountType") val bankAccountType: BankAccountType? = null,
    @SerializedName("PaymentType") val paymentType: PaymentType? = null,
    @SerializedName("InterceptReason") val interceptReason: InterceptReason? = null,
    @SerializedName("DebitVerificationStatus") val debitVerificationStatus: DebitVerificationStatus? = null,
    @SerializedName("InterceptDialog") val interceptDialog: UserInterceptDialog? = null,
    @SerializedName("InstantEarningsEnabled") val instantEarningsEnabled: Boolean? = null,
    @SerializedName("CommuteType") val commuteType: CommuteType? = null,
    @SerializedName("TimesheetType") val timesheetType: TimesheetType? = null,
    @SerializedName("FunnelType") val funnelType: FunnelType? = null,
    @SerializedName("IsCardUser") val isCardUser: Boolean? = null,
    @SerializedName("IsPartnerEmployerUser") val isPartnerEmployerUser: Boolean? = null
) {
    // Holds the registration progress code from the RegistrationStatus key. Gson finds the
    // constant by an exact string match against the annotations below, not by position, so
    // reordering the constants does not change parsing. A string that matches no annotation gives
    // null for the property rather than an exception.
    enum class RegistrationStatus(private val value: String) {
        /**
         * Gson reads and writes the annotation, not the Kotlin name. Renaming NotFound in code
         * therefore keeps the JSON value "NotFound", as long as this string is left as it is.
         */
        @SerializedName("NotFound")
        NotFound("NotFound"),

        @SerializedName("New")
        New("New"),

        @SerializedName("Pending")
        Pending("Pending"),

        @SerializedName("Complete")
        Complete("Complete"),

        @SerializedName("Rejected")
        Rejected("Rejected")
    }

    // Holds the funnel kind from the FunnelType key. Because value is public, callers can read the
    // wire string without Gson; for example, Cashout.value is "Cashout".
    enum class FunnelType(val value: String) {
        /**
         * Unknown is an ordinary constant, chosen only when the JSON literally says "Unknown". A
         * missing key or an unrecognized string leaves funnelType null, so a reader has to handle
         * both Unknown and null.
         */
        @SerializedName("Unknown")
        Unknown("Unknown"),

        @SerializedName("WeWin")
        WeWin("WeWin"),

        @SerializedName("Cashout")
        Cashout("Cashout")
    }

    // Holds the account lifecycle code from the UserStatus key, with fourteen constants. Names
    // such as New and Pending also appear in RegistrationStatus, but the two are distinct types.
    // UserStatus.New never equals RegistrationStatus.New, and a when over one enum cannot match
    // the other's constants.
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

        /**
         * The wire string has an uppercase A, and Gson's match is case-sensitive. If the server
         * sent "Inactive", it would not map here and userStatus would be null.
         */
        @SerializedName("InActive")
        InActive("InActive"),

        @SerializedName("Deleted")
        Deleted("Deleted"),

        @SerializedName("UnderReview")
        UnderReview("UnderReview"),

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

        @SerializedName("PendingDeletion")
        PendingDeletion("PendingDeletion")
    }

    // Holds the account kind from the BankAccountType key. Unspecified is a value the server sends
    // on purpose, which is different from a null property caused by an absent or unmatched key.
    // The public value gives the wire string, e.g. Savings.value is "Savings".
    enum class BankAccountType(val value: String) {
        @SerializedName("Checking")
        Checking("Checking"),

        @SerializedName("Savings")
        Savings("Savings"),

        @SerializedName("Other")
        Other("Other"),

        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }

    // Holds the bank check state from the BankVerificationStatus key. Its first three constants
    // have the same names and strings as those in TimeSheetStatus, but the last one differs
    // (Failed here, New there). The two types are therefore not interchangeable, even though a
    // quick look suggests they are.
    enum class BankVerificationStatus(private val value: String) {
        @SerializedName("Completed")
        Completed("Completed"),

        @SerializedName("InProcess")
        InProcess("InProcess"),

        @SerializedName("NeedInfo")
        NeedInfo("NeedInfo"),

        @SerializedName("Failed")
        Failed("Failed")
    }

    // Holds the commute kind from the CommuteType key, with a public value mirroring each wire
    // name. As with the other enums, a string outside these four leaves commuteType null instead
    // of falling back to Unspecified.
    enum class CommuteType(val value: String) {
        @SerializedName("Commute")
        Commute("Commute"),

        @SerializedName("CommuteClient")
        CommuteClient("CommuteClient"),

        @SerializedName("Home")
        Home("Home"),

        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }

    // Holds the debit check state from the DebitVerificationStatus key. It is parsed separately
    // from the hasValidDebitVerificationStatus Boolean. This class derives neither one from the
    // other; both come straight from the JSON, so code that reads both must pick which one it
    // relies on.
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

    // Holds the pay arrangement from the PayType key. It has six constants, and its public value
    // exposes the wire string. A new server code needs a new constant with a matching annotation;
    // until that constant exists, the string parses to null and payType is null.
    enum class PayType(val value: String) {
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
         * GovtBenefits comes after Unspecified, which changes nothing for parsing because Gson
         * maps by string. Code that uses ordinal() or compareTo on this enum, however, would see
         * the declared order.
         */
        @SerializedName("GovtBenefits")
        GovtBenefits("GovtBenefits")
    }

    // Holds how pay is received, from the PaymentType key. It is easy to confuse with the payType
    // property, which uses the separate PayType enum and key. PaymentType values such as Cash and
    // Check never appear in PayType.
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

        /**
         * The server sends Unknown explicitly. It is different from a null paymentType, which
         * means the key was missing or the string matched none of these six constants.
         */
        @SerializedName("Unknown")
        Unknown("Unknown")
    }

    // Holds the timesheet progress code from the TimeSheetStatus key. It has a capital S, unlike
    // the TimesheetType key below. Gson matches keys case-sensitively, so each annotation must
    // keep its own casing.
    enum class TimeSheetStatus(private val value: String) {
        @SerializedName("Completed")
        Completed("Completed"),

        @SerializedName("InProcess")
        InProcess("InProcess"),

        @SerializedName("NeedInfo")
        NeedInfo("NeedInfo"),

        @SerializedName("New")
        New("New")
    }

    // Holds the timesheet medium from the TimesheetType key, with a public value for each wire
    // string. Online and Paper are the concrete kinds; Unspecified is a value the server can send
    // on purpose and is not what an unmatched string produces.
    enum class TimesheetType(val value: String) {
        @SerializedName("Online")
        Online("Online"),

        @SerializedName("Paper")
        Paper("Paper"),

        @SerializedName("Unspecified")
        Unspecified("Unspecified")
    }

    // Holds the reason code from the InterceptReason key, with 107 constants. Many names share
    // prefixes such as BankConnection, Payroll, PaystubImage, BankTransactionImage and
    // WorkLocationRejected. The prefix is only part of the name, though, and no field groups them.
    // Code that wants one family must list its constants or test the name string.
    enum class InterceptReason(private val value: String) {
        /**
         * None is a real code sent by the server and is different from a null interceptReason. A
         * null comes from a missing key or an unrecognized string, so code checking for "no
         * intercept" may need to accept both.
         */
        @SerializedName("None")
        None("None"),

        @SerializedName("GenericBankConnectionIssue")
        GenericBankConnectionIssue("GenericBankConnectionIssue"),

        @SerializedName("MissingAccountAndRoutingNumber")
        MissingAccountAndRoutingNumber("MissingAccountAndRoutingNumber"),

        @SerializedName("InvalidLoginCredentials")
        InvalidLoginCredentials("InvalidLoginCredentials"),

        @SerializedName("BankUnsupported")
        BankUnsupported("BankUnsupported"),

        @SerializedName("WorkLocationInvalid")
        WorkLocationInvalid("WorkLocationInvalid"),

        @SerializedName("UserInactive")
        UserInactive("UserInactive"),

        @SerializedName("LocationNotEnabled")
        LocationNotEnabled("LocationNotEnabled"),

        @SerializedName("WorkLocationRejectedBusinessNotFound")
        WorkLocationRejectedBusinessNotFound("WorkLocationRejectedBusinessNotFound"),

        @SerializedName("WorkLocationRejectedResidentialArea")
        WorkLocationRejectedResidentialArea("WorkLocationRejectedResidentialArea"),

        @SerializedName("WorkLocationRejectedAddressNotComplete")
        WorkLocationRejectedAddressNotComplete("WorkLocationRejectedAddressNotComplete"),

        @SerializedName("WorkLocationRejectedUnsupportedWorkType")
        WorkLocationRejectedUnsupportedWorkType("WorkLocationRejectedUnsupportedWorkType"),

        @SerializedName("WorkLocationRejectedUnrecognizableEmployer")
        WorkLocationRejectedUnrecognizableEmployer("WorkLocationRejectedUnrecognizableEmployer"),

        @SerializedName("BankConnectionBlocked")
        BankConnectionBlocked("BankConnectionBlocked"),

        @SerializedName("BankAccountLocked")
        BankAccountLocked("BankAccountLocked"),

        @SerializedName("AccountSetupIncompleteAtBank")
        AccountSetupIncompleteAtBank("AccountSetupIncompleteAtBank"),

        @SerializedName("BankConnectionProviderPending")
        BankConnectionProviderPending("BankConnectionProviderPending"),

        @SerializedName("BankConnectionProviderUnresponsive")
        BankConnectionProviderUnresponsive("BankConnectionProviderUnresponsive"),

        @SerializedName("BankConnectionLoading")
        BankConnectionLoading("BankConnectionLoading"),

        /**
         * Each CanSkip constant is its own wire value, not a flag added to the plain
         * WorkLocationRejected code. "WorkLocationRejectedBusinessNotFoundCanSkip" and
         * "WorkLocationRejectedBusinessNotFound" parse to two different constants, and a when
         * branch for one does not catch the other.
         */
        @SerializedName("WorkLocationRejectedBusinessNotFoundCanSkip")
        WorkLocationRejectedBusinessNotFoundCanSkip("WorkLocationRejectedBusinessNotFoundCanSkip"),

        @SerializedName("WorkLocationRejectedResidentialAreaCanSkip")
        WorkLocationRejectedResidentialAreaCanSkip("WorkLocationRejectedResidentialAreaCanSkip"),

        @SerializedName("WorkLocationRejectedAddressNotCompleteCanSkip")
        WorkLocationRejectedAddressNotCompleteCanSkip("WorkLocationRejectedAddressNotCompleteCanSkip"),

        @SerializedName("WorkLocationRejectedUnsupportedWorkTypeCanSkip")
        WorkLocationRejectedUnsupportedWorkTypeCanSkip("WorkLocationRejectedUnsupportedWorkTypeCanSkip"),

        @SerializedName("WorkLocationRejectedUnrecognizableEmployerCanSkip")
        WorkLocationRejectedUnrecognizableEmployerCanSkip("WorkLocationRejectedUnrecognizableEmployerCanSkip"),

        @SerializedName("BankConnectionInvisibleError")
        BankConnectionInvisibleError("BankConnectionInvisibleError"),

        @SerializedName("BankConnectionRequiresMfaReset")
        BankConnectionRequiresMfaReset("BankConnectionRequiresMfaReset"),

        @SerializedName("BankConnectionBlockedByIncorrectSecurityQuestionAnswers")
        BankConnectionBlockedByIncorrectSecurityQuestionAnswers("BankConnectionBlockedByIncorrectSecurityQuestionAnswers"),

        @SerializedName("BankConnectionRequiresMultiFactorAuth")
        BankConnectionRequiresMultiFactorAuth("BankConnectionRequiresMultiFactorAuth"),

        @SerializedName("BankConnectionDeleted")
        BankConnectionDeleted("BankConnectionDeleted"),

        @SerializedName("AccountVerificationFailureNoMatchingAccount")
        AccountVerificationFailureNoMatchingAccount("AccountVerificationFailureNoMatchingAccount"),

        @SerializedName("AccountVerificationFailureReturnedTransactions")
        AccountVerificationFailureReturnedTransactions("AccountVerificationFailureReturnedTransactions"),

        @SerializedName("AccountVerificationFailureIncorrectAccountOrRoutingNumber")
        AccountVerificationFailureIncorrectAccountOrRoutingNumber("AccountVerificationFailureIncorrectAccountOrRoutingNumber"),

        @SerializedName("AccountVerificationFailureAccountTypeNotSupported")
        AccountVerificationFailureAccountTypeNotSupported("AccountVerificationFailureAccountTypeNotSupported"),

        /**
         * The name NotPayrollActive is also the prefix of
         * NotPayrollActivePendingBankTransactionImage further down. A startsWith test on the
         * constant name would therefore match both.
         */
        @SerializedName("NotPayrollActive")
        NotPayrollActive("NotPayrollActive"),

        @SerializedName("PayrollNoDDFound")
        PayrollNoDDFound("PayrollNoDDFound"),

        @SerializedName("PayrollDepositsDoNotHaveRegularPattern")
        PayrollDepositsDoNotHaveRegularPattern("PayrollDepositsDoNotHaveRegularPattern"),

        @SerializedName("PayrollNotEnoughDepositHistory")
        PayrollNotEnoughDepositHistory("PayrollNotEnoughDepositHistory"),

        @SerializedName("PayrollRegularCreditsNoDirectDeposits")
        PayrollRegularCreditsNoDirectDeposits("PayrollRegularCreditsNoDirectDeposits"),

        @SerializedName("PayrollDepositsDoNotMatchEmployer")
        PayrollDepositsDoNotMatchEmployer("PayrollDepositsDoNotMatchEmployer"),

        @SerializedName("PayrollNoTransactions")
        PayrollNoTransactions("PayrollNoTransactions"),

        @SerializedName("PayrollSplitPayrollAndHourlyRateUnder4")
        PayrollSplitPayrollAndHourlyRateUnder4("PayrollSplitPayrollAndHourlyRateUnder4"),

        @SerializedName("PayrollHourlyRateUnder4")
        PayrollHourlyRateUnder4("PayrollHourlyRateUnder4"),

        @SerializedName("PayrollAccountNotValid")
        PayrollAccountNotValid("PayrollAccountNotValid"),

        @SerializedName("PayrollEmployerTypeNotSupported")
        PayrollEmployerTypeNotSupported("PayrollEmployerTypeNotSupported"),

        @SerializedName("PayrollDeleted")
        PayrollDeleted("PayrollDeleted"),

        @SerializedName("NotPayrollSetup")
        NotPayrollSetup("NotPayrollSetup"),

        @SerializedName("NoWorkLocationProvided")
        NoWorkLocationProvided("NoWorkLocationProvided"),

        @SerializedName("OutdatedWorkLocation")
        OutdatedWorkLocation("OutdatedWorkLocation"),

        @SerializedName("EarningsNotSetup")
        EarningsNotSetup("EarningsNotSetup"),

        @SerializedName("RiskInReview")
        RiskInReview("RiskInReview"),

        @SerializedName("UserDeleted")
        UserDeleted("UserDeleted"),

        @SerializedName("BadBankConnection")
        BadBankConnection("BadBankConnection"),

        /**
         * This constant is separate from BankAccountLocked above, and
         * BankConnectionBankUnsupported below is separate from BankUnsupported. The names look
         * alike, but each string maps only to its own constant.
         */
        @SerializedName("BankConnectionAccountLockedAtFi")
        BankConnectionAccountLockedAtFi("BankConnectionAccountLockedAtFi"),

        @SerializedName("BankConnectionAccountSetupIncompleteAtFi")
        BankConnectionAccountSetupIncompleteAtFi("BankConnectionAccountSetupIncompleteAtFi"),

        @SerializedName("BankConnectionBankUnsupported")
        BankConnectionBankUnsupported("BankConnectionBankUnsupported"),

        @SerializedName("BankConnectionBlockedByRestrictiveSettings")
        BankConnectionBlockedByRestrictiveSettings("BankConnectionBlockedByRestrictiveSettings"),

        @SerializedName("BankConnectionDeletedGeneric")
        BankConnectionDeletedGeneric("BankConnectionDeletedGeneric"),

        /**
         * This code differs from BankConnectionBlockedByIncorrectSecurityQuestionAnswers only in
         * wording. The server can send either string, and each parses to its own constant.
         */
        @SerializedName("BankConnectionIncorrectAnswersToSecurityQuestions")
        BankConnectionIncorrectAnswersToSecurityQuestions("BankConnectionIncorrectAnswersToSecurityQuestions"),

        @SerializedName("BankConnectionInvalidCredentials")
        BankConnectionInvalidCredentials("BankConnectionInvalidCredentials"),

        @SerializedName("BankConnectionInvalidCredentialsUpdate")
        BankConnectionInvalidCredentialsUpdate("BankConnectionInvalidCredentialsUpdate"),

        @SerializedName("BankConnectionInvalidPassword")
        BankConnectionInvalidPassword("BankConnectionInvalidPassword"),

        @SerializedName("BankConnectionInvalidUserName")
        BankConnectionInvalidUserName("BankConnectionInvalidUserName"),

        @SerializedName("BankConnectionPasswordChangeRequiredAtFi")
        BankConnectionPasswordChangeRequiredAtFi("BankConnectionPasswordChangeRequiredAtFi"),

        @SerializedName("BankConnectionUnverifiedLoginCredentials")
        BankConnectionUnverifiedLoginCredentials("BankConnectionUnverifiedLoginCredentials"),

        @SerializedName("BankConnectionInvalidPin")
        BankConnectionInvalidPin("BankConnectionInvalidPin"),

        @SerializedName("BankConnectionNoAccountsAreAvailableAtFi")
        BankConnectionNoAccountsAreAvailableAtFi("BankConnectionNoAccountsAreAvailableAtFi"),

        @SerializedName("BankConnectionPendingAnswersToSecurityQuestions")
        BankConnectionPendingAnswersToSecurityQuestions("BankConnectionPendingAnswersToSecurityQuestions"),

        @SerializedName("BankConnectionSecurityReset")
        BankConnectionSecurityReset("BankConnectionSecurityReset"),

        @SerializedName("BankConnectionPendingDelete")
        BankConnectionPendingDelete("BankConnectionPendingDelete"),

        @SerializedName("BankConnectionUnresponsiveDueToAhError")
        BankConnectionUnresponsiveDueToAhError("BankConnectionUnresponsiveDueToAhError"),

        @SerializedName("BankConnectionPendingProviderAction")
        BankConnectionPendingProviderAction("BankConnectionPendingProviderAction"),

        @SerializedName("BankConnectionUserActionRequiredAtFi")
        BankConnectionUserActionRequiredAtFi("BankConnectionUserActionRequiredAtFi"),

        @SerializedName("BankConnectionUnresponsiveDueToProviderError")
        BankConnectionUnresponsiveDueToProviderError("BankConnectionUnresponsiveDueToProviderError"),

        /**
         * Starts the paystub group: InvalidPaystubUploaded, followed by the PaystubImage codes.
         * Each is an exact string, so a server code outside this list parses to null and is not
         * grouped with these.
         */
        @SerializedName("InvalidPaystubUploaded")
        InvalidPaystubUploaded("InvalidPaystubUploaded"),

        @SerializedName("PaystubImagePaystubBlurryOrPixelated")
        PaystubImagePaystubBlurryOrPixelated("PaystubImagePaystubBlurryOrPixelated"),

        @SerializedName("PaystubImagePaystubOrNetPayMismatchWithBankAccount")
        PaystubImagePaystubOrNetPayMismatchWithBankAccount("PaystubImagePaystubOrNetPayMismatchWithBankAccount"),

        @SerializedName("PaystubImagePaycheckSplit")
        PaystubImagePaycheckSplit("PaystubImagePaycheckSplit"),

        @SerializedName("PaystubImagePaystubMissingPayPeriodDates")
        PaystubImagePaystubMissingPayPeriodDates("PaystubImagePaystubMissingPayPeriodDates"),

        @SerializedName("PaystubImagePaystubMissingName")
        PaystubImagePaystubMissingName("PaystubImagePaystubMissingName"),

        @SerializedName("PaystubImagePaystubMissingEmployerName")
        PaystubImagePaystubMissingEmployerName("PaystubImagePaystubMissingEmployerName"),

        @SerializedName("PaystubImagePaystubMissingHoursWorked")
        PaystubImagePaystubMissingHoursWorked("PaystubImagePaystubMissingHoursWorked"),

        @SerializedName("PaystubImageImageIsOfBankTransactions")
        PaystubImageImageIsOfBankTransactions("PaystubImageImageIsOfBankTransactions"),

        @SerializedName("PaystubImagePayrollGoingToSavingsAccount")
        PaystubImagePayrollGoingToSavingsAccount("PaystubImagePayrollGoingToSavingsAccount"),

        @SerializedName("PaystubImageEmployerNotSupported")
        PaystubImageEmployerNotSupported("PaystubImageEmployerNotSupported"),

        @SerializedName("PaystubImageEmployerMismatch")
        PaystubImageEmployerMismatch("PaystubImageEmployerMismatch"),

        @SerializedName("PaystubImageUnrecognizedOrOther")
        PaystubImageUnrecognizedOrOther("PaystubImageUnrecognizedOrOther"),

        @SerializedName("PaystubImagePaystubForFutureDate")
        PaystubImagePaystubForFutureDate("PaystubImagePaystubForFutureDate"),

        @SerializedName("PaystubImagePaycheckNotVisibleYet")
        PaystubImagePaycheckNotVisibleYet("PaystubImagePaycheckNotVisibleYet"),

        @SerializedName("PaystubImageGovBenefitStatement")
        PaystubImageGovBenefitStatement("PaystubImageGovBenefitStatement"),

        @SerializedName("PaystubImagePaystubTooOld")
        PaystubImagePaystubTooOld("PaystubImagePaystubTooOld"),

        @SerializedName("PaystubImagePaystubForPaperCheck")
        PaystubImagePaystubForPaperCheck("PaystubImagePaystubForPaperCheck"),

        /**
         * The DebitCardVerification constants are reason codes in this enum. They are not values
         * of DebitVerificationStatus, which is a separate type read from a different key.
         */
        @SerializedName("DebitCardVerificationFailure")
        DebitCardVerificationFailure("DebitCardVerificationFailure"),

        @SerializedName("DebitCardVerificationNotEligible")
        DebitCardVerificationNotEligible("DebitCardVerificationNotEligible"),

        /**
         * Ends with PendingBankTransactionImage, which sets it apart from NotPayrollActive
         * earlier. The BankTransactionImage constants that follow make up their own prefix group.
         */
        @SerializedName("NotPayrollActivePendingBankTransactionImage")
        NotPayrollActivePendingBankTransactionImage("NotPayrollActivePendingBankTransactionImage"),

        @SerializedName("BankTransactionImageBlurryOrPixelated")
        BankTransactionImageBlurryOrPixelated("BankTransactionImageBlurryOrPixelated"),

        @SerializedName("BankTransactionImagePaystubInsteadOfBankScreenshot")
        BankTransactionImagePaystubInsteadOfBankScreenshot("BankTransactionImagePaystubInsteadOfBankScreenshot"),

        @SerializedName("BankTransactionImageLast4OfAccountNumberMissing")
        BankTransactionImageLast4OfAccountNumberMissing("BankTransactionImageLast4OfAccountNumberMissing"),

        @SerializedName("BankTransactionImageMissingDirectDeposit")
        BankTransactionImageMissingDirectDeposit("BankTransactionImageMissingDirectDeposit"),

        @SerializedName("BankTransactionImageMissingRalvorioDebits")
        BankTransactionImageMissingRalvorioDebits("BankTransactionImageMissingRalvorioDebits"),

        @SerializedName("BankTransactionImageUnidentifiedRandomImage")
        BankTransactionImageUnidentifiedRandomImage("BankTransactionImageUnidentifiedRandomImage"),

        @SerializedName("BankTransactionImageNotCurrent")
        BankTransactionImageNotCurrent("BankTransactionImageNotCurrent"),

        @SerializedName("BankTransactionImagePaperCheckMobileDeposit")
        BankTransactionImagePaperCheckMobileDeposit("BankTransactionImagePaperCheckMobileDeposit"),

        @SerializedName("BankTransactionImageLast4Mismatch")
        BankTransactionImageLast4Mismatch("BankTransactionImageLast4Mismatch"),

        @SerializedName("BankTransactionImageBankBalanceNotShowing")
        BankTransactionImageBankBalanceNotShowing("BankTransactionImageBankBalanceNotShowing"),

        @SerializedName("BankTransactionImageNegativeBankBalance")
        BankTransactionImageNegativeBankBalance("BankTransactionImageNegativeBankBalance"),

        @SerializedName("BankTransactionImageIncompleteDebits")
        BankTransactionImageIncompleteDebits("BankTransactionImageIncompleteDebits"),

        @SerializedName("BankTransactionImageUploadDefault")
        BankTransactionImageUploadDefault("BankTransactionImageUploadDefault")
    }
}
