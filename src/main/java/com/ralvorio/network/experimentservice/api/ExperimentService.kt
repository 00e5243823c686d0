package com.ralvorio.network.experimentservice.api

import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.experimentservice.model.PrefetchedAssignment
import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Every method returns an ApiResponse carrying the model named in that method's comment, or the
 * failure.
 */
interface ExperimentService {
    /**
     * Posts [experimentExternalRequest] to the prefetched assignment endpoint;
     * the response body is read as a PrefetchedAssignment.
     */
    suspend fun prefetchedAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<PrefetchedAssignment>

    /**
     * Posts [experimentExternalRequest] to the previous assignment endpoint;
     * the response body is read as an AssignedValueResponse.
     */
    suspend fun previousAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse>

    /**
     * Posts [experimentExternalRequest] to the experiment endpoint;
     * the response body is read as an AssignedValueResponse.
     */
    suspend fun experimentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse>
}
