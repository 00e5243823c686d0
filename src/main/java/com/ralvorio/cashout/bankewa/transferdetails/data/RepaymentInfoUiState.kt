/*
 * Immutable repayment info view state holding a list of payment method strings.
 */
package com.ralvorio.cashout.bankewa.transferdetails.data

data class RepaymentInfoUiState(
    val paymentMethods: List<String>,
)
