/*
 * Declares the composable contract that turns a transaction type and the shouldShowAiCard flag
 * into a TransactionIconConfig. A factory with the same name wraps a composable lambda as an
 * implementation.
 */
package com.ralvorio.savingsv2.activitydetail.usecases

import androidx.compose.runtime.Composable
import com.ralvorio.kmp.savingsv2.model.TransactionType

interface TransactionIconUseCase {

    @Composable
    operator fun invoke(
        type: TransactionType,
        shouldShowAiCard: Boolean
    ): TransactionIconConfig
}

/**
 * Because it shares the interface's name, callers can write TransactionIconUseCase { type, flag ->
 * ... }. Each call passes both arguments to delegate unchanged.
 */
fun TransactionIconUseCase(
    delegate: @Composable (TransactionType, Boolean) -> TransactionIconConfig
): TransactionIconUseCase = object : TransactionIconUseCase {
    @Composable
    override fun invoke(
        type: TransactionType,
        shouldShowAiCard: Boolean
    ): TransactionIconConfig =
        delegate(type, shouldShowAiCard)
}
