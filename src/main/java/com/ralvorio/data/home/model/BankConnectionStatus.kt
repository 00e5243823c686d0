package com.ralvorio.data.home.model

/**
 * Several constants share names with BankAccountStatus, such as BankUnsupported,
 * AccountSetupIncompleteAtFi, UnresponsiveDueToProviderError and PendingProviderAction. They are
 * still distinct types, so converting between them needs an explicit mapping. Undefined means the
 * connection was never initialized. It is not a provider-reported state.
 */
enum class BankConnectionStatus {
    /**
     * Bank connection hasn't been initialized
     */
    Undefined,

    /**
     * The bank connection is in an expected state to display account status.
     */
    Healthy,
    /**
     * User needs to verify previous entered credentials.
     */
    UnverifiedLoginCredentials,
    /**
     * A login endpoint returned error
     */
    InvalidCredentials,
    /**
     * User entered an invalid username
     */
    InvalidUserName,
    /**
     * User entered an invalid password
     */
    InvalidPassword,
    /**
     * User entered an invalid pin
     */
    InvalidPin,
    /**
     * User needs to answer the security questions
     */
    PendingAnswersToSecurityQuestions,
    /**
     * the bank connection has exhausted all security questions retry controls
     */
    IncorrectAnswersToSecurityQuestions,
    /**
     * the bank connections has failed due a very specific restriction placed in the sub 3 user's bank account
     * the restriction is related to how the bank handles non consumer transactions that attempt to populate
     * the sub 3 user's bank accounts, thus the request is blocked and processing can't continue any further
     */
    BlockedByRestrictiveSettings,
    /**
     * user needs to update invalid credentials in a new screen
     */
    InvalidCredentialsUpdate,
    /**
     * User needs to perform some kind of action at the bank
     */
    UserActionRequiredAtFi,
    /**
     * User needs to change his password at his bank
     */
    PasswordChangeRequiredAtFi,
    /**
     * Account is locked at the bank
     */
    AccountLockedAtFi,
    /**
     * No accounts are available at the bank
     */
    NoAccountsAreAvailableAtFi,
    /**
     * Account set up is incomplete at bank
     */
    AccountSetupIncompleteAtFi,
    /**
     * Problem with account security at FI
     */
    SecurityReset,
    /**
     * The underlying FI is not supported at this time.
     */
    BankUnsupported,
    /**
     * An unforeseen condition on the bank's side, and the aggregation provider is unable to retrieve any accounts from
     * the bank connection, and they advise upstream callers to come back some other time and try again.
     */
    UnresponsiveDueToProviderError,
    /**
     * The user possibly logged in too many times, and the bank connection aggregator refuses to attempt it again.
     */
    UnresponsiveDueToAhError,
    /**
     * If the bank requires an email verification
     */
    AwaitingEmailValidation,
    /**
     * A bank connection is scheduled to delete
     */
    PendingDelete,
    /**
     * A bank connection is marked for delete
     */
    Deleted,
    /**
     * Pending
     */
    Pending,
    /**
     * Provider wants user to finish setting up an account
     */
    PendingProviderAction
}
