/*
 * Supplies experiment assignments for home cards by giving CachedFlowDataSource a fetch step that
 * turns an ExperimentExternalRequest into an AssignedValueResponse result. The scope, dispatcher
 * and clock are passed straight to the base class, which owns everything beyond the single fetch.
 * Only the request check and the service call live here.
 */
package com.ralvorio.home.view.levelup.cardproviders.downgrade

import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.home.di.HomeScope
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.util.extensions.toResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@HomeScope
class DowngradeAlertCardDataSource(
    private val api: ExperimentService,
    scope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) :
    CachedFlowDataSource<ExperimentExternalRequest, AssignedValueResponse>(
        scope,
        dispatcher,
        clockProvider
    ) {
    /**
     * A null request fails with an RalvorioException without calling the experiment service.
     * Otherwise the service response becomes a Result.
     */
    override suspend fun fetch(request: ExperimentExternalRequest?): Result<AssignedValueResponse> {
        return if (request == null) {
            Result.Failure(RalvorioException("input cannot be null"))
        } else {
            // toResult converts the raw service response into the Result type that fetch must
            // return, so success and failure reach callers through the same wrapper.
            api.experimentExternalRequest(request)
                .toResult()
        }
    }
}
