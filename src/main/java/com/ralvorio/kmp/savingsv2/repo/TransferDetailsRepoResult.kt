/*
 * Models a transfer details lookup as a list of details or a wrapped exception.
 */
package com.ralvorio.kmp.savingsv2.repo

import com.ralvorio.kmp.savingsv2.model.TransferDetail

sealed class TransferDetailsRepoResult {
    data class Success(val data: List<TransferDetail>) : TransferDetailsRepoResult()
    data class Error(val error: Exception) : TransferDetailsRepoResult()
}
