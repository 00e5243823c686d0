/*
 * Closed event set for the repayment info view, holding only Dismiss.
 */
package com.ralvorio.cashout.bankewa.transferdetails.data

sealed class RepaymentInfoEvents {
    object Dismiss : RepaymentInfoEvents()
}
