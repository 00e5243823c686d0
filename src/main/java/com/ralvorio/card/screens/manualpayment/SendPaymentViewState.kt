/*
 * Screen state with account and routing numbers, a toast flag and a copied name, all defaulting to
 * empty or false.
 */
package com.ralvorio.card.screens.manualpayment

data class SendPaymentViewState(
    val accountNumber: String = "",
    val routingNumber: String = "",
    val showToast: Boolean = false,
    val copiedName: String = ""
)
