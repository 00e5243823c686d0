/*
 * Sealed states of account recovery: loading, three error kinds, and whether the account's status
 * allows recovery.
 */
package com.ralvorio.authentication.accountrecovery.state

/**
 * Unlike the internal event class, this hierarchy is public.
 */
sealed class AccountRecoveryStatus {
    data object Loading: AccountRecoveryStatus()
    data object OnFatalError: AccountRecoveryStatus()
    data object OnRecoverableError: AccountRecoveryStatus()
    data object OnContactSupportError: AccountRecoveryStatus()
    data object OnRecoverableAccountStatus: AccountRecoveryStatus()
    data object OnNonRecoverableAccountStatus: AccountRecoveryStatus()
}
