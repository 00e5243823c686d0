/*
 * Lists the status values a bank connection can report, from Undefined and Healthy through
 * credential, password and security-question failures, AtFi conditions, unresponsive states, and
 * pending or deleted states; declaration order sets each ordinal.
 */
package com.ralvorio.data.bankorchestration.models

enum class BankOrchestrationBankConnectionStatus {
    Undefined,
    Healthy,
    UnverifiedLoginCredentials,
    InvalidCredentials,
    InvalidUserName,
    InvalidPassword,
    InvalidPin,
    PendingAnswersToSecurityQuestions,
    IncorrectAnswersToSecurityQuestions,
    BlockedByRestrictiveSettings,
    InvalidCredentialsUpdate,
    UserActionRequiredAtFi,
    PasswordChangeRequiredAtFi,
    AccountLockedAtFi,
    NoAccountsAreAvailableAtFi,
    AccountSetupIncompleteAtFi,
    SecurityReset,
    BankUnsupported,
    UnresponsiveDueToProviderError,
    UnresponsiveDueToAhError,
    AwaitingEmailValidation,
    PendingDelete,
    Deleted,
    Pending,
    PendingProviderAction,
}
