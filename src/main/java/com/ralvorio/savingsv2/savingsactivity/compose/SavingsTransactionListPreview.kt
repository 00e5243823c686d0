/*
 * Renders SavingsTransactionList directly from minimal sample data, without the surrounding
 * screen. The sample holds one pending group and one posted group, each with a single transaction.
 * Many constructor arguments are left out, so the output also shows how the default values render.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.savingsactivity.PendingTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.PostedTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState
import com.ralvorio.savingsv2.savingsactivity.SavingsTransaction
import com.ralvorio.savingsv2.savingsactivity.SavingsTransactionType
import java.time.LocalDate

private object SavingsTransactionListPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The pending transaction has no date, and its group sets topTitle to "Pending". The
        // posted transaction has a date but no isPending argument, so it takes the default value.
        // Each group's ending balance equals its only transaction's amount, $50.00 and $25.00. The
        // posted dateHeader is the day before the current date.
        val transactionGroups =
            listOf(
                PendingTransactionGroup(
                    transactions =
                        listOf(
                            SavingsTransaction(
                                id = "1",
                                description = "Direct Deposit",
                                additionalInfo = "From Employer",
                                amount = "+$50.00",
                                amountType = SavingsTransactionType.DEPOSIT,
                                isPending = true,
                            ),
                        ),
                    endingBalance = "$50.00",
                    endingBalanceLabel = "Ending balance",
                    topTitle = "Pending",
                ),
                PostedTransactionGroup(
                    dateHeader = LocalDate.now().minusDays(1),
                    transactions =
                        listOf(
                            SavingsTransaction(
                                id = "2",
                                description = "Savings Transfer",
                                additionalInfo = "To Savings",
                                amount = "+$25.00",
                                amountType = SavingsTransactionType.DEPOSIT,
                                date = "2024-01-14",
                            ),
                        ),
                    endingBalance = "$25.00",
                    endingBalanceLabel = "Ending balance",
                ),
            )

        // Only transactionGroups is supplied, so loading and error fields keep their defaults.
        val state =
            SavingsActivityUiState(
                transactionGroups = transactionGroups,
            )

        // Calls the list directly and ignores every interaction event.
        SavingsTransactionList(
            state = state,
            onInteractionEvent = {},
        )
    }
}
