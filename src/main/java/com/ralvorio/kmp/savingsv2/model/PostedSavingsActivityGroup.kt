package com.ralvorio.kmp.savingsv2.model

import kotlinx.datetime.j

/**
 * _title defaults to empty, and balance fields are preformatted strings, not Money.
 */
data class PostedSavingsActivityGroup(
    val date: j,
    val transactions: List<SavingsActivityTransaction>,
    val balance: String = "",
    val balanceDescription: String = "",
    val _title: String = ""
) : SavingsActivityGroup
