/*
 * Lists the screen states: Loading during a fetch, Error when the jar, account info or model
 * cannot be obtained, and Content with the built model.
 */
package com.ralvorio.savingsv2.transfersuccess

import com.ralvorio.savingsv2.transfersuccess.compose.TransferSuccessModel

sealed interface TransferSuccessUiState {

    data object Loading : TransferSuccessUiState

    data class Error(
        val errorDescription: String? = null
    ): TransferSuccessUiState

    data class Content(
        val model: TransferSuccessModel,
    ) : TransferSuccessUiState
}
