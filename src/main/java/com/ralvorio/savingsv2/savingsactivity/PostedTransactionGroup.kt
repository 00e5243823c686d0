package com.ralvorio.savingsv2.savingsactivity

import java.time.LocalDate

data class PostedTransactionGroup(
    val date: LocalDate,
    override val transactions: List<SavingsTransaction>,
    override val balance: String = "",
    override val balanceDescription: String = "",
    internal val _title: String = "",
    ) : TransactionGroup {

    // Falls back to a "Month day, year" label built from the date when no title is given
    override val title: String
        get() = _title.ifEmpty {
            // The enum name MARCH becomes "March". The day is not zero-padded, and the name stays
            // English whatever the device locale.
            val monthName = date.month.name.lowercase().replaceFirstChar { it.uppercase() }
            "$monthName ${date.dayOfMonth}, ${date.year}"
        }

}
