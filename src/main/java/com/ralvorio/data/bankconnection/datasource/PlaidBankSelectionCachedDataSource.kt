package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.core.extensions.Try
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.bankexternal.api.BankExternalApi
import com.ralvorio.network.bankexternal.model.BankSelection
import com.ralvorio.network.util.extensions.toTry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The request takes no parameters, so params is Nothing? and only null can be passed.
 */
class PlaidBankSelectionCachedDataSource @Inject constructor(
    private val bankExternalApi: BankExternalApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Void?, BankSelection>(scope, dispatcher, clockProvider) {
    override suspend fun fetch(params: Void?): Try<BankSelection> {
        return request()
    }

    /**
     * The network result goes through toTry, then asTry, to produce the Try that fetch must
     * return.
     */
    private suspend fun request() = bankExternalApi.getPlaidSelection().toTry().asTry()
}
