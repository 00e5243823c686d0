/*
 * Sealed event set for an account restore confirmation: one event carries screen texts, and three
 * data-free objects mark an update in progress, succeeded or failed.
 */
package com.landemex.repositories.bank.account.confirmation

sealed class AccountRestoreConfirmationEvents {
    /**
     * Holds four display texts, a format key and an already formatted amount, all as non-null
     * strings.
     */
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val mainActionText: String,
        val secondaryActionText: String,
        val formatKey: String,
        val amountFormatted: String
    ) : AccountRestoreConfirmationEvents()

    object UpdatingRestoreAccount : AccountRestoreConfirmationEvents()
    object UpdatedRestoreAccount : AccountRestoreConfirmationEvents()
    object FailedUpdatedRestoreAccount : AccountRestoreConfirmationEvents()
}
