/*
 * Implements PayrollTransactionsRepository by forwarding each suspend call directly to NativeApi,
 * adding no caching, mapping or error handling of its own.
 */
package com.landemex.features.payroll

import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.Transaction
import com.ralvorio.network.nativeapi.model.TransactionListResponse

class NativeApiPayrollTransactionsRepository(
    private val nativeApi: NativeApi
) : PayrollTransactionsRepository {

    override suspend fun fetchTransactions(listId: String) =
        nativeApi.cancelSubscription(listId)

    /**
     * The chosen transactions are wrapped in a TransactionListResponse and sent together with the
     * list id.
     */
    override suspend fun submitSelection(listId: String, selectedTransactions: List<Transaction>) =
        nativeApi.syncTransactions(listId, TransactionListResponse(selectedTransactions))
}
