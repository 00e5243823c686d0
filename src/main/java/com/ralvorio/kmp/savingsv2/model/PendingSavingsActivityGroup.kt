/*
 * Groups savings transactions under a title that defaults to "Pending", with preformatted balance
 * strings. Unlike the posted group, it has no date.
 */
package com.ralvorio.kmp.savingsv2.model

data class PendingSavingsActivityGroup(
    val transactions: List<SavingsActivityTransaction>,
    val balance: String = "",
    val balanceDescription: String = "",
    val title: String = "Pending"
) : SavingsActivityGroup
