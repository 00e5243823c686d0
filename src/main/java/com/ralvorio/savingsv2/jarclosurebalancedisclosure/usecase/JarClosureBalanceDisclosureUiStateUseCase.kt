/*
 * Defines the contract for producing the jar-closure balance disclosure UI state for one jar ID.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure.usecase

import com.ralvorio.savingsv2.jarclosurebalancedisclosure.JarClosureBalanceDisclosureUiState

interface JarClosureBalanceDisclosureUiStateUseCase {
    suspend fun execute(
        jarId: String
    ): JarClosureBalanceDisclosureUiState
}
