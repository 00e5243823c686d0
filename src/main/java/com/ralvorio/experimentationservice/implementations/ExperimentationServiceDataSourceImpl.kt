package com.ralvorio.experimentationservice.implementations

import com.ralvorio.core.Try
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.mappers.DomainMappers
import com.ralvorio.experimentationservice.models.AssignmentResult
import com.ralvorio.network.experimentservice.api.ExperimentService
import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.experimentservice.model.PrefetchedAssignment

internal class ExperimentationServiceDataSourceImpl(
    val experimentService: ExperimentService,
    domainMappers: DomainMappers
) : ExperimentationServiceDataSource {

    /**
     * Sends false as the request's first flag, so the prefetched lookup may be answered from cache.
     */
    override suspend fun fetchAssignment(
        experimentName: String,
        userIdentifier: String,
        attributes: Map<String, Any?>
    ): Try<AssignmentResult> =
        Try {
            experimentService.prefetchedAssignmentExternalRequest(
                ExperimentExternalRequest(
                    audienceSegmentedByUserAttribute = false,
                    featureKey = experimentName,
                    userAttributes = attributes.withoutNullValues(),
                    variableKey = userIdentifier
                )
            ) as PrefetchedAssignment
        }.map { response: PrefetchedAssignment ->
            val serverSaysFetchAssignments = response.shouldFetchAssignment == true
            // A null shouldFetchAssignment counts as false. If it is true, this returns (false,
            // null) and the prefetched value is dropped; otherwise it returns (true,
            // response.result).
            AssignmentResult(
                serverSaysFetchAssignments.not(),
                response.result.takeUnless { serverSaysFetchAssignments }
            )
        }


    /**
     * override goes out unchanged as the request's first flag, null included. The first AssignmentResult flag
     * is always true here, unlike the prefetched path.
     */
    override suspend fun fetchAssignmentWithOverride(
        experimentName: String,
        userIdentifier: String,
        override: Boolean?,
        attributes: Map<String, Any?>
    ): Try<AssignmentResult> =
        Try {
            experimentService.experimentExternalRequest(
                ExperimentExternalRequest(
                    audienceSegmentedByUserAttribute = override,
                    featureKey = experimentName,
                    userAttributes = attributes.withoutNullValues(),
                    variableKey = userIdentifier
                )
            ) as AssignedValueResponse
        }.map { response: AssignedValueResponse ->
            AssignmentResult(
                true,
                response.result
            )
        }

    /** The request's attribute map holds no nulls; null-valued attributes are left out. */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
}
