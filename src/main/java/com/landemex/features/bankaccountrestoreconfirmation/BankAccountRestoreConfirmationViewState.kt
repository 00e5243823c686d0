/*
 * UI states built from restore events: loading, success, error and screen text. In the bold
 * variant, boldTextIndex runs from the first character of the formatted amount in bodyText to one
 * past its last.
 */
package com.landemex.features.bankaccountrestoreconfirmation

sealed class BankAccountRestoreConfirmationViewState {
  object ShowLoading : BankAccountRestoreConfirmationViewState()
  object ShowSuccess : BankAccountRestoreConfirmationViewState()
  object ShowError : BankAccountRestoreConfirmationViewState()
  data class ScreenInfoViewState(val headerText: String, val bodyText: String, val primaryActionText: String, val secondaryActionText: String) : BankAccountRestoreConfirmationViewState()
  data class ScreenInfoViewStateWithBoldText(val headerText: String, val bodyText: String, val boldTextIndex: Pair<Int, Int>, val primaryActionText: String, val secondaryActionText: String) : BankAccountRestoreConfirmationViewState()
}
