/*
 * One savings activity entry with text-only title, subtitle and amount. isPending defaults to
 * false and date defaults to null.
 */
package com.ralvorio.kmp.savingsv2.model

import kotlinx.datetime.LocalDate

data class SavingsActivityTransaction(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val type: SavingsActivityTransactionType,
    val isPending: Boolean = false,
    val date: LocalDate? = null
)
