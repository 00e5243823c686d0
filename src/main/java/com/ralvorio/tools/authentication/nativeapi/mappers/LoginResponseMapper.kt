/*
 * Translates the network layer's authentication response into the platform LoginResponse through
 * one extension function, so code above the network layer works only with platform types. Every
 * enumerated field is rebuilt case by case through a when used as an expression, and the optional
 * intercept dialog is rebuilt as a platform UserInterceptDialog, with its buttons passed through
 * toPlatformTextAction. The function keeps no state of its own and needs no setup or call order;
 * the only outside call is toPlatformTextAction. One field changes its spelling on the way: the
 * network property userIDV2 feeds the platform parameter userIdV2.
 */
package com.ralvorio.tools.authentication.nativeapi.mappers

import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.platform.services.authentication.LoginResponse
import com.ralvorio.platform.services.authentication.UserInterceptDialog
import com.ralvorio.network.nativeapi.model.UserInterceptDialog as NativeApiUserInterceptDialog

/**
 * Converts the network login response into the platform LoginResponse. Plain fields such as the
 * token, ids, names and has* flags are copied as they arrive, with no validation or defaulting. A
 * null or empty value therefore reaches LoginResponse unchanged wherever the types allow it.
 */
fun AuthenticationV3ResponseMessage.toLoginResponse(): LoginResponse {
    // Every argument is passed by name, so the order here does not have to follow the
    // LoginResponse constructor, and swapping two lines cannot send a value to the wrong
    // parameter. No argument reads another argument's result, so the nested mappings can be
    // reordered freely.
    return LoginResponse(
        accessToken = accessToken,
        alreadyExists = alreadyExists,
        bankAccountType = bankAccountType?.let {
            // A null bankAccountType skips the let block and reaches LoginResponse as null.
            // Otherwise the when picks the platform constant, for example Savings becomes
            // LoginResponse.BankAccountType.Savings. The when is the result of the let and has no
            // else branch, so the compiler requires every case of the network type to be listed.
            // Adding a case to the network type therefore breaks the build here until a branch is
            // added.
            when (it) {
                AuthenticationV3ResponseMessage.BankAccountType.Checking -> LoginResponse.BankAccountType.Checking
                AuthenticationV3ResponseMessage.BankAccountType.Savings -> LoginResponse.BankAccountType.Savings
                AuthenticationV3ResponseMessage.BankAccountType.Other -> LoginResponse.BankAccountType.Other
                // Unspecified is a value of its own and is kept apart from null. A response
                // carrying Unspecified yields LoginResponse.BankAccountType.Unspecified, while a
                // missing field yields null, so a consumer that only checks for null will not
                // catch Unspecified.
                AuthenticationV3ResponseMessage.BankAccountType.Unspecified -> LoginResponse.BankAccountType.Unspecified
            }
        },
        bankId = bankId,
        commuteType = commuteType?.let {
            // Both sides share their case names, but the compiler only checks that every network
            // case appears on the left. It does not check the target, so a wrong pair such as Home
            // -> Commute would still compile and silently change the meaning.
            when (it) {
                AuthenticationV3ResponseMessage.CommuteType.Commute -> LoginResponse.CommuteType.Commute
                // CommuteClient and Commute are separate cases on both sides. Each maps to its own
                // counterpart and is never folded into the other.
                AuthenticationV3ResponseMessage.CommuteType.CommuteClient -> LoginResponse.CommuteType.CommuteClient
                AuthenticationV3ResponseMessage.CommuteType.Home -> LoginResponse.CommuteType.Home
                AuthenticationV3ResponseMessage.CommuteType.Unspecified -> LoginResponse.CommuteType.Unspecified
            }
        },
        debitVerificationStatus = debitVerificationStatus?.let {
            // The when lists only these four branches and has no else, so the network
            // DebitVerificationStatus has exactly these four cases. There is no Unspecified or
            // Unknown entry, so an absent status can only arrive as null.
            when (it) {
                AuthenticationV3ResponseMessage.DebitVerificationStatus.NotAttempted -> LoginResponse.DebitVerificationStatus.NotAttempted
                AuthenticationV3ResponseMessage.DebitVerificationStatus.Successful -> LoginResponse.DebitVerificationStatus.Successful
                AuthenticationV3ResponseMessage.DebitVerificationStatus.Failed -> LoginResponse.DebitVerificationStatus.Failed
                // The order of the branches has no effect on the result, because each subject
                // value matches exactly one branch.
                AuthenticationV3ResponseMessage.DebitVerificationStatus.InProgress -> LoginResponse.DebitVerificationStatus.InProgress
            }
        },
        employerId = employerId,
        employerName = employerName,
        firstName = firstName,
        hasBankName = hasBankName,
        hasDepositType = hasDepositType,
        hasEmployerInformation = hasEmployerInformation,
        hasPayType = hasPayType,
        hasValidBankAccount = hasValidBankAccount,
        hasValidBankLogin = hasValidBankLogin,
        instantEarningsEnabled = instantEarningsEnabled,
        interceptDialog = interceptDialog?.let { nativeApiDialog ->
            UserInterceptDialog(
                title = nativeApiDialog.title,
                message = nativeApiDialog.message,
                template = nativeApiDialog.template?.let { template ->
                    when (template) {
                        // The template is nullable on its own, independent of the dialog. A
                        // present dialog with a null template still produces a
                        // UserInterceptDialog, with template set to null, while title and message
                        // are copied as they arrive.
                        NativeApiUserInterceptDialog.Template.NoButton -> UserInterceptDialog.Template.NoButton
                        NativeApiUserInterceptDialog.Template.OneButton -> UserInterceptDialog.Template.OneButton
                        NativeApiUserInterceptDialog.Template.TwoButton -> UserInterceptDialog.Template.TwoButton
                        // Each of the three button fields that follow is converted only when it is
                        // non-null, so a dialog without buttons makes no toPlatformTextAction
                        // calls at all. The mapping does not compare the template with the buttons
                        // present: TwoButton with only a primaryButton passes through exactly as
                        // received.
                        NativeApiUserInterceptDialog.Template.ThreeButton -> UserInterceptDialog.Template.ThreeButton
                    }
                },
                primaryButton = nativeApiDialog.primaryButton?.toPlatformTextAction(),
                secondaryButton = nativeApiDialog.secondaryButton?.toPlatformTextAction(),
                tertiaryButton = nativeApiDialog.tertiaryButton?.toPlatformTextAction()
            )
        },
        interceptReason = interceptReason?.let {
            // This is the largest mapping. Because the when has no else, the network
            // InterceptReason has exactly the cases listed here. A new reason needs three changes
            // to build: a constant in the network type, a constant in
            // LoginResponse.InterceptReason, and a branch here.
            when (it) {
                // None is a real value, not the absence of one. A response whose interceptReason
                // is None maps to LoginResponse.InterceptReason.None, while a missing
                // interceptReason maps to null.
                AuthenticationV3ResponseMessage.InterceptReason.None -> LoginResponse.InterceptReason.None
                AuthenticationV3ResponseMessage.InterceptReason.GenericBankConnectionIssue -> LoginResponse.InterceptReason.GenericBankConnectionIssue
                AuthenticationV3ResponseMessage.InterceptReason.MissingAccountAndRoutingNumber -> LoginResponse.InterceptReason.MissingAccountAndRoutingNumber
                AuthenticationV3ResponseMessage.InterceptReason.InvalidLoginCredentials -> LoginResponse.InterceptReason.InvalidLoginCredentials
                AuthenticationV3ResponseMessage.InterceptReason.BankUnsupported -> LoginResponse.InterceptReason.BankUnsupported
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationInvalid -> LoginResponse.InterceptReason.WorkLocationInvalid
                AuthenticationV3ResponseMessage.InterceptReason.UserInactive -> LoginResponse.InterceptReason.UserInactive
                AuthenticationV3ResponseMessage.InterceptReason.LocationNotEnabled -> LoginResponse.InterceptReason.LocationNotEnabled
                // These five WorkLocationRejected cases have CanSkip counterparts further down,
                // and each pair maps to two different platform constants. Pointing a base case at
                // its CanSkip target, or the reverse, would still compile.
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedBusinessNotFound -> LoginResponse.InterceptReason.WorkLocationRejectedBusinessNotFound
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedResidentialArea -> LoginResponse.InterceptReason.WorkLocationRejectedResidentialArea
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedAddressNotComplete -> LoginResponse.InterceptReason.WorkLocationRejectedAddressNotComplete
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedUnsupportedWorkType -> LoginResponse.InterceptReason.WorkLocationRejectedUnsupportedWorkType
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedUnrecognizableEmployer -> LoginResponse.InterceptReason.WorkLocationRejectedUnrecognizableEmployer
                // BankConnectionBlocked is a separate case from
                // BankConnectionBlockedByIncorrectSecurityQuestionAnswers and
                // BankConnectionBlockedByRestrictiveSettings below. Each of the three keeps its
                // own platform constant.
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionBlocked -> LoginResponse.InterceptReason.BankConnectionBlocked
                AuthenticationV3ResponseMessage.InterceptReason.BankAccountLocked -> LoginResponse.InterceptReason.BankAccountLocked
                AuthenticationV3ResponseMessage.InterceptReason.AccountSetupIncompleteAtBank -> LoginResponse.InterceptReason.AccountSetupIncompleteAtBank
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionProviderPending -> LoginResponse.InterceptReason.BankConnectionProviderPending
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionProviderUnresponsive -> LoginResponse.InterceptReason.BankConnectionProviderUnresponsive
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionLoading -> LoginResponse.InterceptReason.BankConnectionLoading
                // Each CanSkip case maps to the CanSkip constant of the same name. For example,
                // WorkLocationRejectedResidentialAreaCanSkip becomes
                // LoginResponse.InterceptReason.WorkLocationRejectedResidentialAreaCanSkip, not
                // the base WorkLocationRejectedResidentialArea.
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedBusinessNotFoundCanSkip -> LoginResponse.InterceptReason.WorkLocationRejectedBusinessNotFoundCanSkip
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedResidentialAreaCanSkip -> LoginResponse.InterceptReason.WorkLocationRejectedResidentialAreaCanSkip
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedAddressNotCompleteCanSkip -> LoginResponse.InterceptReason.WorkLocationRejectedAddressNotCompleteCanSkip
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedUnsupportedWorkTypeCanSkip -> LoginResponse.InterceptReason.WorkLocationRejectedUnsupportedWorkTypeCanSkip
                AuthenticationV3ResponseMessage.InterceptReason.WorkLocationRejectedUnrecognizableEmployerCanSkip -> LoginResponse.InterceptReason.WorkLocationRejectedUnrecognizableEmployerCanSkip
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvisibleError -> LoginResponse.InterceptReason.BankConnectionInvisibleError
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionRequiresMfaReset -> LoginResponse.InterceptReason.BankConnectionRequiresMfaReset
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionBlockedByIncorrectSecurityQuestionAnswers -> LoginResponse.InterceptReason.BankConnectionBlockedByIncorrectSecurityQuestionAnswers
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionRequiresMultiFactorAuth -> LoginResponse.InterceptReason.BankConnectionRequiresMultiFactorAuth
                // BankConnectionDeleted and BankConnectionDeletedGeneric, further down, are
                // separate cases and map to separate platform constants.
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionDeleted -> LoginResponse.InterceptReason.BankConnectionDeleted
                // The AccountVerificationFailure cases are split across the list; two more follow
                // near the end. Their scattered order makes no difference to the mapping.
                AuthenticationV3ResponseMessage.InterceptReason.AccountVerificationFailureNoMatchingAccount -> LoginResponse.InterceptReason.AccountVerificationFailureNoMatchingAccount
                AuthenticationV3ResponseMessage.InterceptReason.AccountVerificationFailureReturnedTransactions -> LoginResponse.InterceptReason.AccountVerificationFailureReturnedTransactions
                // The Payroll-prefixed cases, together with NotPayrollActive and NotPayrollSetup,
                // each map to a platform constant of the same spelling, with no grouping or
                // collapsing.
                AuthenticationV3ResponseMessage.InterceptReason.NotPayrollActive -> LoginResponse.InterceptReason.NotPayrollActive
                AuthenticationV3ResponseMessage.InterceptReason.PayrollNoDDFound -> LoginResponse.InterceptReason.PayrollNoDDFound
                AuthenticationV3ResponseMessage.InterceptReason.PayrollDepositsDoNotHaveRegularPattern -> LoginResponse.InterceptReason.PayrollDepositsDoNotHaveRegularPattern
                AuthenticationV3ResponseMessage.InterceptReason.PayrollNotEnoughDepositHistory -> LoginResponse.InterceptReason.PayrollNotEnoughDepositHistory
                AuthenticationV3ResponseMessage.InterceptReason.PayrollRegularCreditsNoDirectDeposits -> LoginResponse.InterceptReason.PayrollRegularCreditsNoDirectDeposits
                AuthenticationV3ResponseMessage.InterceptReason.PayrollDepositsDoNotMatchEmployer -> LoginResponse.InterceptReason.PayrollDepositsDoNotMatchEmployer
                AuthenticationV3ResponseMessage.InterceptReason.PayrollNoTransactions -> LoginResponse.InterceptReason.PayrollNoTransactions
                // PayrollSplitPayrollAndHourlyRateUnder4 and PayrollHourlyRateUnder4 are two cases
                // with two targets, kept as received.
                AuthenticationV3ResponseMessage.InterceptReason.PayrollSplitPayrollAndHourlyRateUnder4 -> LoginResponse.InterceptReason.PayrollSplitPayrollAndHourlyRateUnder4
                AuthenticationV3ResponseMessage.InterceptReason.PayrollHourlyRateUnder4 -> LoginResponse.InterceptReason.PayrollHourlyRateUnder4
                AuthenticationV3ResponseMessage.InterceptReason.PayrollAccountNotValid -> LoginResponse.InterceptReason.PayrollAccountNotValid
                AuthenticationV3ResponseMessage.InterceptReason.PayrollEmployerTypeNotSupported -> LoginResponse.InterceptReason.PayrollEmployerTypeNotSupported
                AuthenticationV3ResponseMessage.InterceptReason.PayrollDeleted -> LoginResponse.InterceptReason.PayrollDeleted
                AuthenticationV3ResponseMessage.InterceptReason.NotPayrollSetup -> LoginResponse.InterceptReason.NotPayrollSetup
                AuthenticationV3ResponseMessage.InterceptReason.NoWorkLocationProvided -> LoginResponse.InterceptReason.NoWorkLocationProvided
                AuthenticationV3ResponseMessage.InterceptReason.OutdatedWorkLocation -> LoginResponse.InterceptReason.OutdatedWorkLocation
                AuthenticationV3ResponseMessage.InterceptReason.EarningsNotSetup -> LoginResponse.InterceptReason.EarningsNotSetup
                AuthenticationV3ResponseMessage.InterceptReason.RiskInReview -> LoginResponse.InterceptReason.RiskInReview
                AuthenticationV3ResponseMessage.InterceptReason.UserDeleted -> LoginResponse.InterceptReason.UserDeleted
                // BadBankConnection stands apart from the many BankConnection-prefixed cases and
                // has a target of its own.
                AuthenticationV3ResponseMessage.InterceptReason.BadBankConnection -> LoginResponse.InterceptReason.BadBankConnection
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionAccountLockedAtFi -> LoginResponse.InterceptReason.BankConnectionAccountLockedAtFi
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionAccountSetupIncompleteAtFi -> LoginResponse.InterceptReason.BankConnectionAccountSetupIncompleteAtFi
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionBankUnsupported -> LoginResponse.InterceptReason.BankConnectionBankUnsupported
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionBlockedByRestrictiveSettings -> LoginResponse.InterceptReason.BankConnectionBlockedByRestrictiveSettings
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionDeletedGeneric -> LoginResponse.InterceptReason.BankConnectionDeletedGeneric
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionIncorrectAnswersToSecurityQuestions -> LoginResponse.InterceptReason.BankConnectionIncorrectAnswersToSecurityQuestions
                // The credential-related cases are five separate constants here:
                // InvalidCredentials, InvalidCredentialsUpdate, InvalidPassword, InvalidUserName,
                // and the earlier InvalidLoginCredentials. None of them is merged with another.
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvalidCredentials -> LoginResponse.InterceptReason.BankConnectionInvalidCredentials
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvalidCredentialsUpdate -> LoginResponse.InterceptReason.BankConnectionInvalidCredentialsUpdate
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvalidPassword -> LoginResponse.InterceptReason.BankConnectionInvalidPassword
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvalidUserName -> LoginResponse.InterceptReason.BankConnectionInvalidUserName
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionPasswordChangeRequiredAtFi -> LoginResponse.InterceptReason.BankConnectionPasswordChangeRequiredAtFi
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionUnverifiedLoginCredentials -> LoginResponse.InterceptReason.BankConnectionUnverifiedLoginCredentials
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionInvalidPin -> LoginResponse.InterceptReason.BankConnectionInvalidPin
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionNoAccountsAreAvailableAtFi -> LoginResponse.InterceptReason.BankConnectionNoAccountsAreAvailableAtFi
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionPendingAnswersToSecurityQuestions -> LoginResponse.InterceptReason.BankConnectionPendingAnswersToSecurityQuestions
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionSecurityReset -> LoginResponse.InterceptReason.BankConnectionSecurityReset
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionPendingDelete -> LoginResponse.InterceptReason.BankConnectionPendingDelete
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionUnresponsiveDueToAhError -> LoginResponse.InterceptReason.BankConnectionUnresponsiveDueToAhError
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionPendingProviderAction -> LoginResponse.InterceptReason.BankConnectionPendingProviderAction
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionUserActionRequiredAtFi -> LoginResponse.InterceptReason.BankConnectionUserActionRequiredAtFi
                AuthenticationV3ResponseMessage.InterceptReason.BankConnectionUnresponsiveDueToProviderError -> LoginResponse.InterceptReason.BankConnectionUnresponsiveDueToProviderError
                // InvalidPaystubUploaded has no PaystubImage prefix but is still a case of its
                // own. The PaystubImage cases that follow each map one to one by name.
                AuthenticationV3ResponseMessage.InterceptReason.InvalidPaystubUploaded -> LoginResponse.InterceptReason.InvalidPaystubUploaded
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubBlurryOrPixelated -> LoginResponse.InterceptReason.PaystubImagePaystubBlurryOrPixelated
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubOrNetPayMismatchWithBankAccount -> LoginResponse.InterceptReason.PaystubImagePaystubOrNetPayMismatchWithBankAccount
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaycheckSplit -> LoginResponse.InterceptReason.PaystubImagePaycheckSplit
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubMissingPayPeriodDates -> LoginResponse.InterceptReason.PaystubImagePaystubMissingPayPeriodDates
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubMissingName -> LoginResponse.InterceptReason.PaystubImagePaystubMissingName
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubMissingEmployerName -> LoginResponse.InterceptReason.PaystubImagePaystubMissingEmployerName
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubMissingHoursWorked -> LoginResponse.InterceptReason.PaystubImagePaystubMissingHoursWorked
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImageImageIsOfBankTransactions -> LoginResponse.InterceptReason.PaystubImageImageIsOfBankTransactions
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePayrollGoingToSavingsAccount -> LoginResponse.InterceptReason.PaystubImagePayrollGoingToSavingsAccount
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImageEmployerNotSupported -> LoginResponse.InterceptReason.PaystubImageEmployerNotSupported
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImageEmployerMismatch -> LoginResponse.InterceptReason.PaystubImageEmployerMismatch
                // PaystubImageUnrecognizedOrOther is an ordinary branch, not a fallback. A network
                // case missing from this list would stop the build; it would not fall through to
                // this branch.
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImageUnrecognizedOrOther -> LoginResponse.InterceptReason.PaystubImageUnrecognizedOrOther
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubForFutureDate -> LoginResponse.InterceptReason.PaystubImagePaystubForFutureDate
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaycheckNotVisibleYet -> LoginResponse.InterceptReason.PaystubImagePaycheckNotVisibleYet
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImageGovBenefitStatement -> LoginResponse.InterceptReason.PaystubImageGovBenefitStatement
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubTooOld -> LoginResponse.InterceptReason.PaystubImagePaystubTooOld
                AuthenticationV3ResponseMessage.InterceptReason.PaystubImagePaystubForPaperCheck -> LoginResponse.InterceptReason.PaystubImagePaystubForPaperCheck
                // These two AccountVerificationFailure cases sit apart from the earlier ones.
                // Moving any branch within the when does not change its output.
                AuthenticationV3ResponseMessage.InterceptReason.AccountVerificationFailureIncorrectAccountOrRoutingNumber -> LoginResponse.InterceptReason.AccountVerificationFailureIncorrectAccountOrRoutingNumber
                AuthenticationV3ResponseMessage.InterceptReason.AccountVerificationFailureAccountTypeNotSupported -> LoginResponse.InterceptReason.AccountVerificationFailureAccountTypeNotSupported
                // The debit card reasons are mapped independently of the debitVerificationStatus
                // field above. The function does not cross-check the two fields, so any
                // combination from the response passes through unchanged.
                AuthenticationV3ResponseMessage.InterceptReason.DebitCardVerificationFailure -> LoginResponse.InterceptReason.DebitCardVerificationFailure
                AuthenticationV3ResponseMessage.InterceptReason.DebitCardVerificationNotEligible -> LoginResponse.InterceptReason.DebitCardVerificationNotEligible
            }
        },
        lastName = lastName,
        paymentType = paymentType?.let {
            // A null paymentType stays null. Unknown is an explicit case, distinct from null, and
            // maps to LoginResponse.PaymentType.Unknown.
            when (it) {
                AuthenticationV3ResponseMessage.PaymentType.BankDeposit -> LoginResponse.PaymentType.BankDeposit
                AuthenticationV3ResponseMessage.PaymentType.PrepaidCard -> LoginResponse.PaymentType.PrepaidCard
                AuthenticationV3ResponseMessage.PaymentType.Cash -> LoginResponse.PaymentType.Cash
                AuthenticationV3ResponseMessage.PaymentType.Check -> LoginResponse.PaymentType.Check
                AuthenticationV3ResponseMessage.PaymentType.Other -> LoginResponse.PaymentType.Other
                AuthenticationV3ResponseMessage.PaymentType.Unknown -> LoginResponse.PaymentType.Unknown
            }
        },
        payType = payType?.let {
            // The six PayType cases map by name. Unspecified is a real value and is kept apart
            // from a missing payType, which becomes null.
            when (it) {
                AuthenticationV3ResponseMessage.PayType.Marketplace -> LoginResponse.PayType.Marketplace
                AuthenticationV3ResponseMessage.PayType.Hourly -> LoginResponse.PayType.Hourly
                AuthenticationV3ResponseMessage.PayType.Salary -> LoginResponse.PayType.Salary
                AuthenticationV3ResponseMessage.PayType.Other -> LoginResponse.PayType.Other
                AuthenticationV3ResponseMessage.PayType.Unspecified -> LoginResponse.PayType.Unspecified
                AuthenticationV3ResponseMessage.PayType.GovtBenefits -> LoginResponse.PayType.GovtBenefits
            }
        },
        registrationStatus = registrationStatus?.let {
            // NotFound is a value of the network type and maps to
            // LoginResponse.RegistrationStatus.NotFound. Only an absent registrationStatus
            // produces null.
            when (it) {
                AuthenticationV3ResponseMessage.RegistrationStatus.NotFound -> LoginResponse.RegistrationStatus.NotFound
                AuthenticationV3ResponseMessage.RegistrationStatus.New -> LoginResponse.RegistrationStatus.New
                AuthenticationV3ResponseMessage.RegistrationStatus.Pending -> LoginResponse.RegistrationStatus.Pending
                AuthenticationV3ResponseMessage.RegistrationStatus.Complete -> LoginResponse.RegistrationStatus.Complete
                AuthenticationV3ResponseMessage.RegistrationStatus.Rejected -> LoginResponse.RegistrationStatus.Rejected
            }
        },
        timesheetType = timesheetType?.let {
            // This is the smallest enumerated mapping, with three cases. A null timesheetType
            // skips the when entirely.
            when (it) {
                AuthenticationV3ResponseMessage.TimesheetType.Online -> LoginResponse.TimesheetType.Online
                AuthenticationV3ResponseMessage.TimesheetType.Paper -> LoginResponse.TimesheetType.Paper
                // Right after this block, userIdV2 is filled from the network property userIDV2,
                // which differs only in capitalization. Renaming either side means updating that
                // assignment.
                AuthenticationV3ResponseMessage.TimesheetType.Unspecified -> LoginResponse.TimesheetType.Unspecified
            }
        },
        userIdV2 = userIDV2,
        userName = userName,
        userStatus = userStatus?.let {
            // The fourteen UserStatus cases map by name. New here belongs to a different type than
            // RegistrationStatus.New above; the two are mapped separately and never compared.
            when (it) {
                AuthenticationV3ResponseMessage.UserStatus.Unknown -> LoginResponse.UserStatus.Unknown
                AuthenticationV3ResponseMessage.UserStatus.New -> LoginResponse.UserStatus.New
                AuthenticationV3ResponseMessage.UserStatus.Approved -> LoginResponse.UserStatus.Approved
                AuthenticationV3ResponseMessage.UserStatus.Pending -> LoginResponse.UserStatus.Pending
                AuthenticationV3ResponseMessage.UserStatus.Active -> LoginResponse.UserStatus.Active
                AuthenticationV3ResponseMessage.UserStatus.InActive -> LoginResponse.UserStatus.InActive
                AuthenticationV3ResponseMessage.UserStatus.Deleted -> LoginResponse.UserStatus.Deleted
                AuthenticationV3ResponseMessage.UserStatus.UnderReview -> LoginResponse.UserStatus.UnderReview
                AuthenticationV3ResponseMessage.UserStatus.MonitoredActive -> LoginResponse.UserStatus.MonitoredActive
                AuthenticationV3ResponseMessage.UserStatus.Bankrupt -> LoginResponse.UserStatus.Bankrupt
                AuthenticationV3ResponseMessage.UserStatus.AuthorizationRevoked -> LoginResponse.UserStatus.AuthorizationRevoked
                AuthenticationV3ResponseMessage.UserStatus.ClosedBankAccount -> LoginResponse.UserStatus.ClosedBankAccount
                AuthenticationV3ResponseMessage.UserStatus.UnauthorizedBankAccount -> LoginResponse.UserStatus.UnauthorizedBankAccount
                // The trailing commas after these mapping blocks let a further field be appended
                // at the end without touching the previous line.
                AuthenticationV3ResponseMessage.UserStatus.PendingDeletion -> LoginResponse.UserStatus.PendingDeletion
            }
        },
    )
}
