/*
 * Holds one bank account's name, account and routing numbers, plus an optional description and
 * logo URL.
 */
package com.ralvorio.kmp.savingsv2.model

data class AccountInfo(
    val id: String,
    val bankName: String,
    val accountNumber: String,
    val routingNumber: String,
    val accountDescription: String = "Paycheck account",
    val bankLogoUrl: String = ""
)
