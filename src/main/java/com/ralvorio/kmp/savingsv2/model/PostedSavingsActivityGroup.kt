/*
 * Groups savings transactions under one LocalDate, with preformatted balance strings and an
 * optional title held in _title.
 */
package com.ralvorio.kmp.savingsv2.model

import kotlinx.datetime.LocalDate

data class PostedSavingsActivityGroup(
    val date: LocalDate,
    val transactions: List<SavingsActivityTransaction>,
    val balance: String = "",
    val balanceDescription: String = "",
    val _title: String = ""
) : SavingsActivityGroup
