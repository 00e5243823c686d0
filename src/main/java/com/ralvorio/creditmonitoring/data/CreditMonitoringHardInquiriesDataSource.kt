/*
 * Supplies the hard inquiries response through the shared cached data source base class, which is
 * given the scope, dispatcher and clock. The key type is Nothing, so the only key the base class
 * can pass is null.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Cached source for the hard inquiries response. It takes no request parameter, so the Nothing key is
 * ignored.
 */
class CreditMonitoringHardInquiriesDataSource(
    private val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing, GetHardInquiriesResponse>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider
) {

    /**
     * The ignored key can only be null; fetching just delegates to request.
     */
    override suspend fun fetch(ignore: Nothing?): Result<GetHardInquiriesResponse> = request()

    /**
     * Public, so the API can also be called directly without going through the base class's fetch
     * path.
     */
    suspend fun request(): Result<GetHardInquiriesResponse> {
        return tryResult { api.getHardInquiries() }
    }
}
