/*
 * Wraps the activity's speed-selection cashout confirmation as a no-argument function.
 */
package com.landemex.features.cashouttip

class OnPifConfirmedFunction(cashOutActivity: CashOutActivity) : () -> Unit by cashOutActivity::onUserConfirmedPifCurrencyLsFeeCashout
