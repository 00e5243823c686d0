/*
 * Models the transfer confirmation screen as loading, as content carrying a
 * TransferConfirmationModel, or as an error whose optional description defaults to null.
 */
package com.ralvorio.savingsv2.transferconfirmation

import com.ralvorio.savingsv2.transferconfirmation.compose.TransferConfirmationModel

sealed interface TransferConfirmationUiState {
    data class Content(val model: TransferConfirmationModel) : TransferConfirmationUiState
    data object Loading : TransferConfirmationUiState
    data class Error(val errorDescription: String? = null) : TransferConfirmationUiState
}
