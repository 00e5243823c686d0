package com.ralvorio.notificationcenter.domain

import com.ralvorio.intercepts.models.InterceptModel

interface GetInterceptsUseCase {
    /**
     * Suspends and returns Any?, so callers must check the type of the result.
     */
    suspend fun fetchIntercepts(interceptModel: InterceptModel): Any?
}
