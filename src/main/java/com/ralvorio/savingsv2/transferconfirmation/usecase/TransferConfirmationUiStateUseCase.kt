/*
 * Contract for building the confirmation screen's UI state from its parameters.
 */
package com.ralvorio.savingsv2.transferconfirmation.usecase

import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationUiState
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters

interface TransferConfirmationUiStateUseCase {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun loadUiState(params: TransferConfirmationParameters): TransferConfirmationUiState
}
