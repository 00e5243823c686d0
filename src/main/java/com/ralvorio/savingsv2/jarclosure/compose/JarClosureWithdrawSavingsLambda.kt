/*
 * Renders JarClosureWithdrawSavingsScreen with a fixed balance of Money.Cents(10000), fixed bank
 * name and account number strings, and a handler that ignores every event.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.kmp.savingsv2.common.model.Money

internal object JarClosureWithdrawSavingsLambda {

    @Composable
    fun invoke() {

        val balance = Money.Cents(10000)
        // No-op event handler for the sample screen
        val eventHandler = remember { { _: Any? -> } }
        // remember keeps the same no-op lambda across recompositions, so onEvent does not change.
        JarClosureWithdrawSavingsScreen(
            balance = balance,
            bankName = "Chase",
            accountNumber = "0455",
            onEvent = eventHandler,
        )
    }
}
