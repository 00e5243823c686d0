/*
 * Models the screen as Loading, Content wrapping a JarClosureBalanceModel, or Error.
 */
package com.ralvorio.savingsv2.jarclosurebalance

import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceModel

sealed interface JarClosureBalanceUiState {
    data object Loading : JarClosureBalanceUiState
    data class Content(val model: JarClosureBalanceModel) : JarClosureBalanceUiState
    /**
     * The description defaults to null when none is supplied.
     */
    data class Error(val errorDescription: String? = null) : JarClosureBalanceUiState
}
