/*
 * Screen states: idle, updating, success carrying the parcelable result, or error carrying a
 * message.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable

sealed interface EarlyPayEnableUiState {
    data object Idle : EarlyPayEnableUiState
    data object Updating : EarlyPayEnableUiState
    data class Success(val result: EarlyPayEnableResult) : EarlyPayEnableUiState
    data class Error(val message: String) : EarlyPayEnableUiState
}
