/*
 * Loads the first page of the external service document list and serves it through
 * CachedFlowDataSource, built with the given scope, dispatcher and clock. The fetch override
 * ignores its Void key and delegates to request, which wraps the API call in tryResult.
 */
package com.ralvorio.data.document.repos.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ServiceDocumentsCachedDataSource(
    private val api: ServiceDocumentExternalApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, DocumentList>(
    scope,
    dispatcher,
    clockProvider
) {
    suspend fun request(): Result<DocumentList> {
        return tryResult {
            // The offset is fixed at zero, so this class only ever asks for the first PAGE_SIZE
            // (30) documents.
            api.documentList(
                offset = 0,
                limit = PAGE_SIZE
            )
        }
    }

    override suspend fun fetch(key: Void?): Result<DocumentList> {
        return request()
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
