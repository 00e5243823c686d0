/*
 * Screen states: loading, a loaded model, an error with an optional description, or no jars.
 */
package com.ralvorio.savingsv2.viewjar

sealed interface ViewJarUiState {

    data object Loading : ViewJarUiState
    data class Loaded(val model: ViewJarModel) : ViewJarUiState
    data class Error(val errorDescription: String?) : ViewJarUiState
    data object NoJars : ViewJarUiState
}
