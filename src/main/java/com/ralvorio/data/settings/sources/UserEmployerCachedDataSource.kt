/*
 * Supplies the network fetch behind a CachedFlowDataSource of employer status messages; the scope,
 * dispatcher and clock go straight to that base class.
 */
package com.ralvorio.data.settings.sources

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class UserEmployerCachedDataSource(
    private val nativeApi: NativeApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void?, StatusMessageResponse>(scope, dispatcher, clockProvider) {

    /**
     * The input is ignored because the request takes no arguments; the API response passes through
     * toTry and then toResult to become the Result type fetch returns.
     */
    override suspend fun fetch(input: Void?): Result<StatusMessageResponse> =
        nativeApi.getUserEmployer().toTry().toResult()
}
