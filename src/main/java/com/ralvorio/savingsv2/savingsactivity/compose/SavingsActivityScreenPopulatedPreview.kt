/*
 * Builds a populated SavingsActivityScreen from hand-written sample data: one pending group
 * followed by two posted groups, each holding two transactions. Amounts and balances are
 * preformatted strings that carry their own sign and currency symbol, so the screen only shows
 * them and does no arithmetic. The sample covers the DEPOSIT, WITHDRAW, REFERRALS and OFFERS
 * transaction types. The list is passed inside a SavingsActivityUiState that is neither loading
 * nor in error, and interaction events are discarded.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.savingsv2.savingsactivity.PendingTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.PostedTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState
import com.ralvorio.savingsv2.savingsactivity.SavingsTransaction
import com.ralvorio.savingsv2.savingsactivity.SavingsTransactionType
import java.time.LocalDate

/**
 * Implements the composable function type, so the object itself can be called like a composable
 * and its invoke override is the body that runs.
 */
private object SavingsActivityScreenPopulatedPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The order is the pending group first, then the posted groups from newest to oldest. The
        // sample balances agree with that order: the older posted group ends at $1,200.00, and the
        // newer one adds +$100.00 and -$50.00, so 1,200 + 100 - 50 gives its $1,250.00. The
        // pending $25.50 is the sum of +$25.00 and +$0.50. Each posted dateHeader is computed from
        // LocalDate.now(), one and three days back, so the headers stay recent on every run, while
        // the per-transaction date strings are fixed.
        val transactionGroups =
            listOf(
                PendingTransactionGroup(
                    transactions =
                        listOf(
                            SavingsTransaction(
                                id = "1",
                                description = "Auto Save",
                                additionalInfo = "From checking account",
                                amount = "+$25.00",
                                amountType = SavingsTransactionType.DEPOSIT,
                                isPending = true,
                                date = "2024-01-15",
                            ),
                            SavingsTransaction(
                                id = "2",
                                description = "Round Up",
                                additionalInfo = "Coffee purchase",
                                amount = "+$0.50",
                                amountType = SavingsTransactionType.DEPOSIT,
                                isPending = true,
                                date = "2024-01-15",
                            ),
                        ),
                    endingBalance = "$25.50",
                    endingBalanceLabel = "Pending deposits",
                ),
                PostedTransactionGroup(
                    transactions =
                        listOf(
                            SavingsTransaction(
                                id = "3",
                                description = "Manual Deposit",
                                additionalInfo = "From checking account",
                                amount = "+$100.00",
                                amountType = SavingsTransactionType.DEPOSIT,
                                isPending = false,
                                date = "2024-01-14",
                            ),
                            SavingsTransaction(
                                id = "4",
                                description = "Withdrawal",
                                additionalInfo = "Emergency fund",
                                amount = "-$50.00",
                                amountType = SavingsTransactionType.WITHDRAW,
                                isPending = false,
                                date = "2024-01-14",
                            ),
                        ),
                    endingBalance = "$1,250.00",
                    endingBalanceLabel = "Total saved",
                    dateHeader = LocalDate.now().minusDays(1),
                ),
                PostedTransactionGroup(
                    transactions =
                        listOf(
                            SavingsTransaction(
                                id = "5",
                                description = "Referral Bonus",
                                additionalInfo = "Friend joined",
                                amount = "+$10.00",
                                amountType = SavingsTransactionType.REFERRALS,
                                isPending = false,
                                date = "2024-01-12",
                            ),
                            SavingsTransaction(
                                id = "6",
                                description = "Cashback",
                                additionalInfo = "Shopping rewards",
                                amount = "+$5.00",
                                amountType = SavingsTransactionType.OFFERS,
                                isPending = false,
                                date = "2024-01-12",
                            ),
                        ),
                    endingBalance = "$1,200.00",
                    endingBalanceLabel = "Total saved",
                    dateHeader = LocalDate.now().minusDays(3),
                ),
            )

        // Only the groups, the loading flag and the error field are set here, so every other
        // SavingsActivityUiState field takes its default value. A null errorMessage and a false
        // isLoading select the populated layout.
        val state =
            SavingsActivityUiState(
                transactionGroups = transactionGroups,
                isLoading = false,
                errorMessage = null,
            )

        // Renders the whole screen rather than only the list, and the empty callback means taps
        // have no effect.
        SavingsActivityScreen(
            state = state,
            onInteractionEvent = {},
        )
    }
}
