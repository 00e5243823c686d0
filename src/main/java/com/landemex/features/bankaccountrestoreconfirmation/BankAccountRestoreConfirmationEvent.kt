/*
 * Events posted by the restore-confirmation repository: three track the restore request, and
 * ScreenConfig carries the screen text plus a placeholder key and a formatted amount for the body.
 */
package com.landemex.features.bankaccountrestoreconfirmation

sealed class BankAccountRestoreConfirmationEvent {
  object UpdatingRestoreAccount : BankAccountRestoreConfirmationEvent()
  object UpdatedRestoreAccount : BankAccountRestoreConfirmationEvent()
  object FailedUpdatedRestoreAccount : BankAccountRestoreConfirmationEvent()
  data class ScreenConfig(val headerText: String, val bodyText: String, val mainActionText: String, val secondaryActionText: String,
                          val formatKey: String, val amountFormatted: String) : BankAccountRestoreConfirmationEvent()
}
