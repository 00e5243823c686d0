/*
 * Gson model for an intercepted action: an optional reason code plus an optional
 * UserInterceptDialog carried beside it. The reason arrives as a JSON string under
 * "InterceptReason". Gson matches it exactly and case-sensitively against each InterceptReason
 * constant's @SerializedName. A string that matches none, such as "none" in lower case, leaves the
 * field null, just as a missing key does. Every constant's name, annotation and value spell the
 * same wire text. Both fields default to null, so readers must handle null as well as the explicit
 * None constant.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Details regarding why an action has been intercepted.
 */

data class InterceptDetails(

    @SerializedName("InterceptReason")
    val interceptReason: InterceptDetails.InterceptReason? = null,

    @SerializedName("UserInterceptDialog")
    val userInterceptDialog : UserInterceptDialog? = null
) {


    enum class InterceptReason(val value: String) {

        /**
         * None is a reason code in its own right and differs from a null interceptReason, which
         * results when the key is missing or its text matches no constant.
         */
        @SerializedName("None")
        None("None"),

        /**
         * The constants from here through BankConnectionLoading mix bank, account and work
         * location codes in no grouped order, and each is matched only by its whole string.
         */
        @SerializedName("GenericBankConnectionIssue")
        GenericBankConnectionIssue("GenericBankConnectionIssue"),

        @SerializedName("MissingAccountAndRoutingNumber")
        MissingAccountAndRoutingNumber("MissingAccountAndRoutingNumber"),

        /**
         * InvalidLoginCredentials is a separate constant from BankConnectionInvalidCredentials
         * further down, so a payload carrying one string never deserializes to the other.
         */
        @SerializedName("InvalidLoginCredentials")
        InvalidLoginCredentials("InvalidLoginCredentials"),

        /**
         * BankUnsupported and the later BankConnectionBankUnsupported are likewise distinct, so
         * code that should treat them alike has to test for both.
         */
        @SerializedName("BankUnsupported")
        BankUnsupported("BankUnsupported"),

        /**
         * WorkLocationInvalid sits outside the WorkLocationRejected family, so a check on that
         * prefix of the name would miss it.
         */
        @SerializedName("WorkLocationInvalid")
        WorkLocationInvalid("WorkLocationInvalid"),

        @SerializedName("UserInactive")
        UserInactive("UserInactive"),

        @SerializedName("LocationNotEnabled")
        LocationNotEnabled("LocationNotEnabled"),

        /**
         * Each of the five WorkLocationRejected codes from here has a CanSkip twin declared later.
         * Because Gson compares whole strings, "WorkLocationRejectedResidentialAreaCanSkip" maps
         * only to its twin, never to WorkLocationRejectedResidentialArea.
         */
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

        /**
         * BankConnectionBlocked, BankAccountLocked and AccountSetupIncompleteAtBank have
         * near-namesakes later, such as BankConnectionBlockedByRestrictiveSettings,
         * BankConnectionAccountLockedAtFi and BankConnectionAccountSetupIncompleteAtFi, and all of
         * them remain separate codes.
         */
        @SerializedName("BankConnectionBlocked")
        BankConnectionBlocked("BankConnectionBlocked"),

        @SerializedName("BankAccountLocked")
        BankAccountLocked("BankAccountLocked"),

        @SerializedName("AccountSetupIncompleteAtBank")
        AccountSetupIncompleteAtBank("AccountSetupIncompleteAtBank"),

        /**
         * These provider and loading codes differ from the later
         * BankConnectionPendingProviderAction and BankConnectionUnresponsiveDueTo codes only in
         * wording, yet each maps only its own string.
         */
        @SerializedName("BankConnectionProviderPending")
        BankConnectionProviderPending("BankConnectionProviderPending"),

        @SerializedName("BankConnectionProviderUnresponsive")
        BankConnectionProviderUnresponsive("BankConnectionProviderUnresponsive"),

        @SerializedName("BankConnectionLoading")
        BankConnectionLoading("BankConnectionLoading"),

        /**
         * CanSkip twins of the five WorkLocationRejected codes above. A JSON string without a
         * matching constant here reads as null, so a new rejection code and its CanSkip form each
         * need their own entry.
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

        /**
         * BankConnectionRequiresMfaReset and BankConnectionRequiresMultiFactorAuth carry different
         * strings, and with no alternates declared, neither text is an alias of the other.
         */
        @SerializedName("BankConnectionRequiresMfaReset")
        BankConnectionRequiresMfaReset("BankConnectionRequiresMfaReset"),

        /**
         * This constant and BankConnectionIncorrectAnswersToSecurityQuestions further down use
         * different strings and stay separate codes.
         */
        @SerializedName("BankConnectionBlockedByIncorrectSecurityQuestionAnswers")
        BankConnectionBlockedByIncorrectSecurityQuestionAnswers("BankConnectionBlockedByIncorrectSecurityQuestionAnswers"),

        @SerializedName("BankConnectionRequiresMultiFactorAuth")
        BankConnectionRequiresMultiFactorAuth("BankConnectionRequiresMultiFactorAuth"),

        /**
         * BankConnectionDeleted, the later BankConnectionDeletedGeneric and
         * BankConnectionPendingDelete are three distinct codes. A prefix test on the name would
         * group the first two, while equality keeps all three apart.
         */
        @SerializedName("BankConnectionDeleted")
        BankConnectionDeleted("BankConnectionDeleted"),

        /**
         * The four AccountVerificationFailure codes share a prefix, but the enum has no grouping
         * for it, so callers wanting to treat them together must list them or test the name.
         */
        @SerializedName("AccountVerificationFailureNoMatchingAccount")
        AccountVerificationFailureNoMatchingAccount("AccountVerificationFailureNoMatchingAccount"),

        @SerializedName("AccountVerificationFailureReturnedTransactions")
        AccountVerificationFailureReturnedTransactions("AccountVerificationFailureReturnedTransactions"),

        @SerializedName("AccountVerificationFailureIncorrectAccountOrRoutingNumber")
        AccountVerificationFailureIncorrectAccountOrRoutingNumber("AccountVerificationFailureIncorrectAccountOrRoutingNumber"),

        @SerializedName("AccountVerificationFailureAccountTypeNotSupported")
        AccountVerificationFailureAccountTypeNotSupported("AccountVerificationFailureAccountTypeNotSupported"),

        /**
         * NotPayrollActive starts a run of payroll codes. The Payroll-prefixed entries run through
         * PayrollDeleted, while NotPayrollActive, NotPayrollSetup and the later
         * NotPayrollActivePendingBankTransactionImage begin with Not. A startsWith("Payroll") test
         * on the name would therefore miss those three.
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

        /**
         * The trailing 4 belongs to the wire string of both this code and PayrollHourlyRateUnder4,
         * so it must be kept verbatim in the name, the annotation and the value.
         */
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

        /**
         * NoWorkLocationProvided and OutdatedWorkLocation do not start with WorkLocation, so
         * prefix tests aimed at the work location codes miss them.
         */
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

        /**
         * BadBankConnection does not start with BankConnection, unlike the codes that follow, and
         * is a distinct constant from all of them.
         */
        @SerializedName("BadBankConnection")
        BadBankConnection("BadBankConnection"),

        /**
         * The run from here to BankConnectionUnresponsiveDueToProviderError is all
         * BankConnection-prefixed. The same prefix also appears on earlier constants such as
         * BankConnectionBlocked, so this run is not the whole family.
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

        @SerializedName("BankConnectionIncorrectAnswersToSecurityQuestions")
        BankConnectionIncorrectAnswersToSecurityQuestions("BankConnectionIncorrectAnswersToSecurityQuestions"),

        /**
         * BankConnectionInvalidCredentials and BankConnectionInvalidCredentialsUpdate differ only
         * by a suffix, and exact matching keeps the Update string from landing on the shorter
         * constant.
         */
        @SerializedName("BankConnectionInvalidCredentials")
        BankConnectionInvalidCredentials("BankConnectionInvalidCredentials"),

        @SerializedName("BankConnectionInvalidCredentialsUpdate")
        BankConnectionInvalidCredentialsUpdate("BankConnectionInvalidCredentialsUpdate"),

        /**
         * The password, user name and PIN codes each have their own constant beside the general
         * invalid credentials codes, so a switch over them needs a branch for each.
         */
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

        /**
         * Case matters here: a payload of "BankConnectionUnresponsiveDueToAHError" would not map
         * to this constant and would leave the field null.
         */
        @SerializedName("BankConnectionUnresponsiveDueToAhError")
        BankConnectionUnresponsiveDueToAhError("BankConnectionUnresponsiveDueToAhError"),

        @SerializedName("BankConnectionPendingProviderAction")
        BankConnectionPendingProviderAction("BankConnectionPendingProviderAction"),

        @SerializedName("BankConnectionUserActionRequiredAtFi")
        BankConnectionUserActionRequiredAtFi("BankConnectionUserActionRequiredAtFi"),

        @SerializedName("BankConnectionUnresponsiveDueToProviderError")
        BankConnectionUnresponsiveDueToProviderError("BankConnectionUnresponsiveDueToProviderError"),

        /**
         * InvalidPaystubUploaded does not start with PaystubImage, unlike every code from
         * PaystubImageUploadPending through PaystubImagePaystubForPaperCheck.
         */
        @SerializedName("InvalidPaystubUploaded")
        InvalidPaystubUploaded("InvalidPaystubUploaded"),

        @SerializedName("PaystubImageUploadPending")
        PaystubImageUploadPending("PaystubImageUploadPending"),

        @SerializedName("PaystubImagePaystubBlurryOrPixelated")
        PaystubImagePaystubBlurryOrPixelated("PaystubImagePaystubBlurryOrPixelated"),

        @SerializedName("PaystubImagePaystubOrNetPayMismatchWithBankAccount")
        PaystubImagePaystubOrNetPayMismatchWithBankAccount("PaystubImagePaystubOrNetPayMismatchWithBankAccount"),

        @SerializedName("PaystubImagePaycheckSplit")
        PaystubImagePaycheckSplit("PaystubImagePaycheckSplit"),

        /**
         * The four PaystubImagePaystubMissing codes differ only in their last words, and each
         * needs its own branch wherever callers switch on the reason.
         */
        @SerializedName("PaystubImagePaystubMissingPayPeriodDates")
        PaystubImagePaystubMissingPayPeriodDates("PaystubImagePaystubMissingPayPeriodDates"),

        @SerializedName("PaystubImagePaystubMissingName")
        PaystubImagePaystubMissingName("PaystubImagePaystubMissingName"),

        @SerializedName("PaystubImagePaystubMissingEmployerName")
        PaystubImagePaystubMissingEmployerName("PaystubImagePaystubMissingEmployerName"),

        @SerializedName("PaystubImagePaystubMissingHoursWorked")
        PaystubImagePaystubMissingHoursWorked("PaystubImagePaystubMissingHoursWorked"),

        /**
         * The doubled word Image is part of this wire string and must stay in the name, the
         * annotation and the value.
         */
        @SerializedName("PaystubImageImageIsOfBankTransactions")
        PaystubImageImageIsOfBankTransactions("PaystubImageImageIsOfBankTransactions"),

        @SerializedName("PaystubImagePayrollGoingToSavingsAccount")
        PaystubImagePayrollGoingToSavingsAccount("PaystubImagePayrollGoingToSavingsAccount"),

        @SerializedName("PaystubImageEmployerNotSupported")
        PaystubImageEmployerNotSupported("PaystubImageEmployerNotSupported"),

        @SerializedName("PaystubImageEmployerMismatch")
        PaystubImageEmployerMismatch("PaystubImageEmployerMismatch"),

        /**
         * PaystubImageUnrecognizedOrOther is still an exact-match constant, so a paystub string
         * this enum does not know reads as null, not as this code.
         */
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
         * DebitCardVerificationFailure and DebitCardVerificationNotEligible are the only
         * DebitCard-prefixed constants.
         */
        @SerializedName("DebitCardVerificationFailure")
        DebitCardVerificationFailure("DebitCardVerificationFailure"),

        @SerializedName("DebitCardVerificationNotEligible")
        DebitCardVerificationNotEligible("DebitCardVerificationNotEligible"),

        /**
         * This name begins with NotPayrollActive, so a prefix test for that earlier code would
         * also catch this one, while equality keeps the two apart.
         */
        @SerializedName("NotPayrollActivePendingBankTransactionImage")
        NotPayrollActivePendingBankTransactionImage("NotPayrollActivePendingBankTransactionImage"),

        /**
         * Every constant from here to the end of the enum starts with BankTransactionImage.
         */
        @SerializedName("BankTransactionImageBlurryOrPixelated")
        BankTransactionImageBlurryOrPixelated("BankTransactionImageBlurryOrPixelated"),

        @SerializedName("BankTransactionImagePaystubInsteadOfBankScreenshot")
        BankTransactionImagePaystubInsteadOfBankScreenshot("BankTransactionImagePaystubInsteadOfBankScreenshot"),

        /**
         * BankTransactionImageLast4OfAccountNumberMissing and BankTransactionImageLast4Mismatch
         * are separate strings, and neither matches the other's text.
         */
        @SerializedName("BankTransactionImageLast4OfAccountNumberMissing")
        BankTransactionImageLast4OfAccountNumberMissing("BankTransactionImageLast4OfAccountNumberMissing"),

        @SerializedName("BankTransactionImageMissingDirectDeposit")
        BankTransactionImageMissingDirectDeposit("BankTransactionImageMissingDirectDeposit"),

        @SerializedName("BankTransactionImageMissingRalvorioDebits")
        BankTransactionImageMissingRalvorioDebits("BankTransactionImageMissingRalvorioDebits"),

        /**
         * A BankTransactionImage string that this enum lacks does not fall back to this constant.
         * It reads as null instead.
         */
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

        /**
         * The last entry has no trailing semicolon because the enum declares no members after its
         * entries. Adding a property or method body to the enum would require a semicolon after
         * this entry.
         */
        @SerializedName("BankTransactionImageUploadDefault")
        BankTransactionImageUploadDefault("BankTransactionImageUploadDefault")
    }

}
