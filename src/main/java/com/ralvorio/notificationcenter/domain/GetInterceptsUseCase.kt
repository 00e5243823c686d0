package com.ralvorio.notificationcenter.domain

import com.ralvorio.core.Result
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.models.InterceptModel

interface GetInterceptsUseCase {
    /**
     * A null model is accepted; the result is the intercepts to show, or the failure of the fetch.
     */
    suspend fun fetchIntercepts(interceptModel: InterceptModel?): Result<List<AHInterceptObject>>
}
