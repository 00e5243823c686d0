/*
 * Lists the prompt's user actions: dismiss, repeat a given cash-out, start a new one, or open
 * terms with their text.
 */
package com.ralvorio.cashout.oneclickcashout

import com.ralvorio.datacashout.db.CashOut

sealed class OneClickCashOutEvent {
    object Dismiss : OneClickCashOutEvent()
    class OnRepeatCashOutButtonClicked(val cashOut: CashOut) : OneClickCashOutEvent()
    object OnNewCashOutButtonClicked : OneClickCashOutEvent()
    class OnTermsAndConditionsClicked(val agreementText: String) : OneClickCashOutEvent()
}
