/*
 * Screen states, which are loading, content built from a model, or an error with an optional
 * message.
 */
package com.ralvorio.savingsv2.jarsuccess

sealed class JarSuccessUiState {
    object Loading : JarSuccessUiState()
    data class Content(val model: JarSuccessModel) : JarSuccessUiState()
    data class Error(val errorDescription: String? = null) : JarSuccessUiState()
}
