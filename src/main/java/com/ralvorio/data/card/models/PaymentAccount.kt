/*
 * Holds a bank account's account number, routing number and bank name as plain strings.
 */
package com.ralvorio.data.card.models

data class PaymentAccount(
    val accountNumber: String,
    val routingNumber: String,
    val bankName: String
)
