/*
 * Lets the confirmation-screen submission be passed around as a function that takes a receipt,
 * forwarding it to the activity.
 */
package com.landemex.features.cashouttip

import com.ralvorio.cashout.receipt.CashOutReceiptDto

class OnConfirmationDebitCardFunction(
    cashOutActivity: CashOutActivity
) : (CashOutReceiptDto) -> Unit by cashOutActivity::onDebitCardSubmittedOnConfirmationScreen
