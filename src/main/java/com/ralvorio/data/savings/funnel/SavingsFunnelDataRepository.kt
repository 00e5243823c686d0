/*
 * Exposes the funnel state as a StateFlow and lets callers load it, edit it locally and push it to
 * the server.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import kotlinx.coroutines.flow.StateFlow

interface SavingsFunnelDataRepository {
    val dataFlow: StateFlow<Loadable<FunnelData>>
    suspend fun initialize(
        shouldFetch: Boolean,
        forceRefresh: Boolean
    ): FunnelData?

    suspend fun pushToServer(): Try<*>
    fun update(request: FunnelDataUpdateRequest)
}
