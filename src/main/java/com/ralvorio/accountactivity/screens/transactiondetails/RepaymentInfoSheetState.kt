/*
 * Tracks whether the repayment info sheet shows; by default it stays hidden.
 */
package com.ralvorio.accountactivity.screens.transactiondetails

data class RepaymentInfoSheetState(
    val showing: Boolean = false
)
