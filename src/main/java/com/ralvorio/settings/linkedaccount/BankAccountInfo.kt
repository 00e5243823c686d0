/*
 * Holds display data for one bank account, with the balance stored as whole cents in an Int.
 */
package com.ralvorio.settings.linkedaccount

data class BankAccountInfo(
    val accountTypeName: String,
    val accountLastFourDigit: String,
    val accountBalanceInCents: Int,
)
