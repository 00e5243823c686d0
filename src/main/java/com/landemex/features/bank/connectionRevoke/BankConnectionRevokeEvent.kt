/*
 * One-off signals from the view model for deletion: in progress, succeeded, failed.
 */
package com.landemex.features.bank.connectionRevoke

sealed class BankConnectionRevokeEvent {
    object DeletingConnection : BankConnectionRevokeEvent()
    object DeleteSuccess : BankConnectionRevokeEvent()
    object DeleteFailure : BankConnectionRevokeEvent()
}
