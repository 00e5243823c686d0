/*
 * Pairs a bank account name with its account number.
 */
package com.ralvorio.savings.models

data class UserSettings(
    val bankAccountName: String,
    val bankAccountNumber: String,
)
