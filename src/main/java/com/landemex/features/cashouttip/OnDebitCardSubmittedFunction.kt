/*
 * Wraps the activity's fullscreen-flow debit card submission as a no-argument function.
 */
package com.landemex.features.cashouttip

class OnDebitCardSubmittedFunction(cashOutActivity: CashOutActivity) : () -> Unit by cashOutActivity::onDebitCardSubmittedOnFullscreenFlow
