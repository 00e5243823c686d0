/*
 * One-off UI signals: show or hide loading, or dismiss the intercept.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositBankFeesEvent {
  object ShowLoading: DirectDepositBankFeesEvent()
  object HideLoading: DirectDepositBankFeesEvent()
  object DismissIntercept: DirectDepositBankFeesEvent()
}
