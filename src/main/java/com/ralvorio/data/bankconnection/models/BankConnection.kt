/*
 * Describes one linked bank connection with its bank, activity flag, challenges and status. Status
 * defaults to Unknown, and accounts and providerId default to null, so a connection can be built
 * from the first five fields alone.
 */
package com.ralvorio.data.bankconnection.models

data class BankConnection(
    val id: String,
    val bankId: String,
    val bankName: String,
    val active: Boolean,
    val challenges: List<Challenge>,
    val status: Status = Status.Unknown,
    val accounts: List<BankAccount>? = null,
    val providerId: String? = null
) {
    /**
     * Unknown doubles as the default above, so a connection built without a status never reads as
     * Healthy.
     */
    enum class Status {
        AccountLockedAtFi,
        AccountSetupIncompleteAtFi,
        AwaitingEmailValidation,
        BankUnsupported,
        BlockedByRestrictiveSettings,
        Deleted,
        Healthy,
        IncorrectAnswersToSecurityQuestions,
        InvalidCredentials,
        InvalidCredentialsUpdate,
        InvalidPassword,
        InvalidPin,
        InvalidUserName,
        NoAccountsAreAvailableAtFi,
        PasswordChangeRequiredAtFi,
        Pending,
        PendingAnswersToSecurityQuestions,
        PendingDelete,
        PendingProviderAction,
        SecurityReset,
        UnresponsiveDueToAhError,
        UnresponsiveDueToProviderError,
        UnverifiedLoginCredentials,
        UserActionRequiredAtFi,
        Unknown
    }
}
