/*
 * Supplies the bank selection from the bank external API to the CachedFlowDataSource base, which
 * receives the scope, dispatcher and clock. The input type is Void?, so a fetch takes no real
 * argument and always calls the same endpoint. Errors come back as Result failures rather than
 * thrown exceptions.
 */
package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.model.BankSelection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class PlaidBankSelectionCachedDataSource @Inject constructor(
    private val bankExternalApi: BankExternalApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Void?, BankSelection>(scope, dispatcher, clockProvider) {
    /**
     * The input is ignored, and each call makes a new API request; any caching is left to the base
     * class.
     */
    override suspend fun fetch(input: Void?): Result<BankSelection> {
        return request()
    }

    /**
     * A thrown network error becomes the Failure that fetch returns.
     */
    private suspend fun request() = tryResult { bankExternalApi.getPlaidSelection() }
}
