/*
 * Converts the shared savings activity domain models into the screen's UI models.
 * toTransactionGroup picks the branch for each group subtype and calls toSavingsTransaction on
 * every transaction in the group. The caller's typeLabel function is passed down unchanged, so
 * each transaction title comes from outside this mapping. Posted groups have their date converted
 * to java.time and get a date-based title when theirs is empty. Pending groups copy their fields
 * straight across.
 */
package com.ralvorio.savingsv2.savingsactivity.mapper

import com.ralvorio.kmp.savingsv2.model.PendingSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.PostedSavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityGroup
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransaction
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import com.ralvorio.savingsv2.savingsactivity.PendingTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.PostedTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.SavingsTransaction
import com.ralvorio.savingsv2.savingsactivity.SavingsTransactionType
import com.ralvorio.savingsv2.savingsactivity.TransactionGroup
import java.time.LocalDate
import kotlinx.datetime.toJavaLocalDate

/**
 * Copies most fields one-to-one. The title is the text typeLabel returns for the transaction's
 * type. The date becomes its toString text, or stays null when absent.
 */
fun SavingsActivityTransaction.toSavingsTransaction(
    typeLabel: (SavingsActivityTransactionType) -> String
): SavingsTransaction {
    val transactionType = this.type
    return SavingsTransaction(
        id = this.id,
        date = this.date?.toString(),
        title = typeLabel.invoke(transactionType),
        type = when (transactionType) {
            SavingsActivityTransactionType.DEPOSIT -> SavingsTransactionType.DEPOSIT
            SavingsActivityTransactionType.WITHDRAW -> SavingsTransactionType.WITHDRAW
            SavingsActivityTransactionType.OFFERS -> SavingsTransactionType.OFFERS
            SavingsActivityTransactionType.REFERRALS -> SavingsTransactionType.REFERRALS
            SavingsActivityTransactionType.UNKNOWN -> SavingsTransactionType.UNKNOWN
        },
        amount = this.amount,
        subtitle = this.subtitle,
        isPending = this.isPending,
    )
}

/**
 * Transactions keep their order, since map preserves it, and every one is labelled with the same
 * typeLabel.
 */
fun SavingsActivityGroup.toTransactionGroup(
    typeLabel: (SavingsActivityTransactionType) -> String
): TransactionGroup {
    return when (this) {
        is PostedSavingsActivityGroup -> {
            // The converted year, month and day feed both the group date and the fallback title
            // below.
            val javaDate = this.date.toJavaLocalDate()
            val localDate = LocalDate.of(
                javaDate.year,
                javaDate.monthValue,
                javaDate.dayOfMonth,
            )
            PostedTransactionGroup(
                date = localDate,
                transactions = this.transactions.map { it.toSavingsTransaction(typeLabel) },
                balance = this.balance,
                balanceDescription = this.balanceDescription,
                // Without a title, fall back to the date, e.g. "January 5, 2024"
                _title = this._title.ifEmpty {
                    "${
                        javaDate.month.name.lowercase()
                            .replaceFirstChar { it.uppercase() }
                    } ${javaDate.dayOfMonth}, ${javaDate.year}"
                },
            )
        }

        is PendingSavingsActivityGroup -> {
            // Pending groups carry no date, so their title is passed through as is, with no
            // fallback.
            PendingTransactionGroup(
                transactions = this.transactions.map { it.toSavingsTransaction(typeLabel) },
                balance = this.balance,
                balanceDescription = this.balanceDescription,
                title = this.title,
            )
        }
    }
}
