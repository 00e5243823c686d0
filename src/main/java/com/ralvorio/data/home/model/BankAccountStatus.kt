/*
 * Lists the states a linked bank account can be in: Ok, credential, verification, payroll, locking
 * and provider problems, plus Unavailable and LoadingAccounts; constants carry no values.
 */
package com.ralvorio.data.home.model

enum class BankAccountStatus {
    Unavailable,
    IncompleteLoginCredentials,
    IncompleteAccountDetails,
    InvalidLoginCredentials,
    BankUnsupported,
    RequiresDebitVerification,
    RequiresMultiFactorAuth,
    RequiresUserInteraction,
    ConnectionDeleted,
    RequiresPayrollVerification,
    RequiresMfaReset,
    NeedsPayrollSetUp,
    Ok,
    PayrollAccountMissing,
    BankConnectionBlockedByIncorrectSecurityQuestionAnswers,
    MissingAccountAndRoutingNumber,
    BankAccountLocked,
    AccountSetupIncompleteAtFi,
    UnresponsiveDueToProviderError,
    PendingProviderAction,
    LoadingAccounts
}
