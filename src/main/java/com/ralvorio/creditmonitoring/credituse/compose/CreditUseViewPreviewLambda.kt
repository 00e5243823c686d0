package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvorio.creditmonitoring.credituse.data.CreditUseViewState
import com.ralvorio.creditmonitoring.credituse.data.LoanItem
import kotlin.collections.q
import unnamed.ComposerHelpers

class CreditUseViewPreviewLambda : kotlin.jvm.functions.Function2<Composer, Int, Unit> {
    companion object {
        const val ZERO = 0
    }

    /**
     * Covers the unchecked casts of the two remembered callbacks to Function1<Any?, Unit> below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(currentComposer: Composer, changed: Int) {
        val composer = currentComposer as ComposerImpl
        if ((changed and 3) != 2 || !composer.E()) {
            // The 54% in the header text and the trailing 54 are separate literals; nothing here
            // derives one from the other.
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
                q.j(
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
            // Both callbacks are remembered in one replace group
            composer.d0(1849434622)
            var onToggle = composer.P()
            val empty = androidx.compose.runtime.Composer.Empty
            // A new CreditUseNoopCallback is built only when P() returns the empty sentinel;
            // otherwise whatever P() returned is used.
            if (onToggle === empty) {
                onToggle = CreditUseNoopCallback()
                composer.o0(onToggle)
            }
            // Passes the same 1849434622 key given to d0 above, and gets the same empty-sentinel
            // check as onToggle.
            var onLoanTap = ComposerHelpers.nextRememberedValue(1849434622, composer, false)
            if (onLoanTap === empty) {
                onLoanTap = CreditUseNoopCallback()
                composer.o0(onLoanTap)
            }
            composer.r(false)
            CreditUseViewContent(
                state,
                onToggle as Function1<Any?, Unit>,
                onLoanTap as Function1<Any?, Unit>,
                null,
                composer,
                432
            )
        } else {
            composer.X()
        }
    }

}
