/*
 * States the view model exposes. It starts at Loading, Loaded carries the screen model, and Error
 * carries a description that defaults to a generic message.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import com.ralvorio.savingsv2.jarclosurebalancedisclosure.compose.JarClosureBalanceDisclosureModel

sealed class JarClosureBalanceDisclosureUiState {
    data object Loading : JarClosureBalanceDisclosureUiState()
    data class Loaded(val model: JarClosureBalanceDisclosureModel) : JarClosureBalanceDisclosureUiState()
    data class Error(val errorDescription: String = "Something went wrong") : JarClosureBalanceDisclosureUiState()
}
