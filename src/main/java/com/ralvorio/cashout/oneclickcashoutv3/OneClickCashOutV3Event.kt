/*
 * A closed set of user actions on the one-click cash out v3 screen.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import com.ralvorio.datacashout.db.CashOut

sealed class OneClickCashOutV3Event {
    object Dismiss : OneClickCashOutV3Event()
    object OnNewCashOutButtonClick : OneClickCashOutV3Event()
    /**
     * The only event that carries data: the cash out to repeat.
     */
    class OnRepeatCashOutButtonClick(val cashOut: CashOut) : OneClickCashOutV3Event()
    object OnTermsAndConditionsClick : OneClickCashOutV3Event()
}
