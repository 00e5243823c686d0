package com.ralvorio.network.experimentservice.api

import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest

/**
 * Every method returns Any, so callers must cast to the model named in that method's comment,
 * because the body is decoded as that type.
 */
interface ExperimentService {
    /**
     * Posts [experimentExternalRequest] to the prefetched assignment endpoint;
     * the response body is read as a PrefetchedAssignment.
     */
    suspend fun prefetchedAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): Any

    /**
     * Posts [experimentExternalRequest] to the previous assignment endpoint;
     * the response body is read as an AssignedValueResponse.
     */
    suspend fun previousAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): Any

    /**
     * Posts [experimentExternalRequest] to the experiment endpoint;
     * the response body is read as an AssignedValueResponse.
     */
    suspend fun experimentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): Any
}
