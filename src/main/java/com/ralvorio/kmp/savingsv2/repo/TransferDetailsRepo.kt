/*
 * Declares a suspending lookup of transfer details for one transfer id.
 */
package com.ralvorio.kmp.savingsv2.repo

interface TransferDetailsRepo {
    suspend fun getTransferDetails(transferId: String): TransferDetailsRepoResult
}
