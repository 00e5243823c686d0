/*
 * Sealed screen state: loading, a loaded transaction detail, or an error with optional message.
 */
package com.ralvorio.savingsv2.activitydetail

sealed class ActivityDetailUiState {
    object Loading : ActivityDetailUiState()
    data class Loaded(val transactionDetail: TransactionDetail) : ActivityDetailUiState()
    data class Error(val message: String?) : ActivityDetailUiState()
}
