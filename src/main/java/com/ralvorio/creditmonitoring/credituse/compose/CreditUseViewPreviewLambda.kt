/*
 * Builds one fixed CreditUseViewState with a single loan and five lines of credit, then renders it
 * through CreditUseViewContent with callbacks that do nothing. The screen can then be drawn
 * without live data.
 */
package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.creditmonitoring.credituse.data.CreditUseViewState
import com.ralvorio.creditmonitoring.credituse.data.LoanItem

class CreditUseViewPreviewLambda {
    companion object {
        const val ZERO = 0
    }

    /**
     * The state is not remembered, so it is rebuilt on every recomposition, while the callbacks
     * below keep their identity through remember. The trailing 54 is passed apart from the "Credit
     * Use: 54%" text, so changing one leaves the other as it was. The last line of credit gives 0
     * as its first amount.
     */
    val content: @Composable () -> Unit = {
        val state = CreditUseViewState(
            "Credit Use: 54%",
            "Loans",
            "Lines of credit",
            listOf(
                LoanItem(
                    "Northfield Lending",
                    "Mortgage Companies",
                    81830,
                    189000
                )
            ),
            listOf(
                LoanItem(
                    "Citi",
                    "Bank Credit Cards",
                    7758,
                    15000
                ),
                LoanItem(
                    "Bank of Texas",
                    "Bank Credit Cards",
                    5231,
                    15000
                ),
                LoanItem(
                    "American Express",
                    "Bank Credit Cards",
                    461,
                    2000
                ),
                LoanItem(
                    "Bolos Department Store",
                    "Complete Department Stores",
                    13,
                    1000
                ),
                LoanItem(
                    "Hillcrest Store Bank",
                    "Complete Department Stores",
                    0,
                    2200
                )
            ),
            54
        )
        // Both expand callbacks are remembered no-ops.
        val onToggle = remember { { _: Boolean -> } }
        val onLoanTap = remember { { _: Boolean -> } }
        CreditUseViewContent(state, onToggle, onLoanTap)
    }
}
