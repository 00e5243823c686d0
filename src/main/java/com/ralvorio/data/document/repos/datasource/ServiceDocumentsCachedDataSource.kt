package com.ralvorio.data.document.repos.datasource

import com.ralvorio.core.extensions.tryToResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.servicedocumentexternal.api.ServiceDocumentExternalApi
import com.ralvorio.network.servicedocumentexternal.model.DocumentList
import com.ralvorio.network.util.extensions.toTry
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
    /**
     * Fetches only page 0, with at most 30 documents. Later pages are never requested here.
     */
    suspend fun request(): Result<Throwable, DocumentList> {
        return tryToResult(
            api.listDocuments(
                page = 0,
                pageSize = PAGE_SIZE
            ).toTry()
        )
    }

    /**
     * The key is always ignored, so every cache key sends the same request.
     */
    override suspend fun fetch(key: Void?): Result<Throwable, DocumentList> {
        return request()
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
