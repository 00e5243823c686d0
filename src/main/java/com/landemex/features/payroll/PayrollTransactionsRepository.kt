/*
 * Abstracts the network calls for one transaction list, fetching its transactions and submitting
 * the chosen ones, each wrapped in an ApiResponse.
 */
package com.landemex.features.payroll

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.Transaction
import com.ralvorio.network.nativeapi.model.TransactionListResponse

internal interface PayrollTransactionsRepository {

  suspend fun fetchTransactions(that: String): ApiResponse<TransactionListResponse>

  suspend fun submitSelection(
    that: String,
    `with`: List<Transaction>,
  ): ApiResponse<Unit>
}
