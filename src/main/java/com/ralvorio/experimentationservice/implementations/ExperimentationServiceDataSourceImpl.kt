/*
 * Network-backed data source that turns an experiment lookup into an ExperimentExternalRequest.
 * The request uses the experiment name as featureKey, the user identifier as variableKey, and the
 * attributes with null values removed. The prefetched path calls
 * prefetchedAssignmentExternalRequest, and the override path calls experimentExternalRequest. Each
 * converts its call with toTry and maps the success value to an AssignmentResult.
 */
package com.ralvorio.experimentationservice.implementations

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.mappers.DomainMappers
import com.ralvorio.experimentationservice.models.AssignmentResult
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.experimentservice.model.PrefetchedAssignment
import com.ralvorio.network.util.extensions.toTry

/**
 * Holds only experimentService as state, and each call builds a fresh request from its own
 * arguments.
 */
internal class ExperimentationServiceDataSourceImpl(
    val experimentService: ExperimentService,
    domainMappers: DomainMappers
) : ExperimentationServiceDataSource {

    /**
     * Sends the request's Boolean as false, for the prefetched lookup.
     */
    override suspend fun fetchAssignment(
        experimentName: String,
        userIdentifier: String,
        attributes: Map<String, Any?>
    ): Try<AssignmentResult> =
        experimentService.prefetchedAssignmentExternalRequest(
            ExperimentExternalRequest(
                audienceSegmentedByUserAttribute = false,
                featureKey = experimentName,
                userAttributes = attributes.withoutNullValues(),
                variableKey = userIdentifier
            )
        ).toTry().map { response: PrefetchedAssignment ->
            val serverSaysFetchAssignments = response.shouldFetchAssignment == true
            // Only an explicit true in shouldFetchAssignment changes the outcome. True gives
            // AssignmentResult(false, null), while false or a missing value gives
            // AssignmentResult(true, response.result).
            AssignmentResult(
                serverSaysFetchAssignments.not(),
                response.result.takeUnless { serverSaysFetchAssignments }
            )
        }


    /**
     * override goes out unchanged as the request's Boolean, null included. The first AssignmentResult flag
     * is always true here, unlike the prefetched path.
     */
    override suspend fun fetchAssignmentWithOverride(
        experimentName: String,
        userIdentifier: String,
        override: Boolean?,
        attributes: Map<String, Any?>
    ): Try<AssignmentResult> =
        experimentService.experimentExternalRequest(
            ExperimentExternalRequest(
                audienceSegmentedByUserAttribute = override,
                featureKey = experimentName,
                userAttributes = attributes.withoutNullValues(),
                variableKey = userIdentifier
            )
        ).toTry().map { response: AssignedValueResponse ->
            AssignmentResult(
                true,
                response.result
            )
        }

    /** The request's attribute map holds no nulls; null-valued attributes are left out. */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
}
