/*
 * Sends each ExperimentService call as a POST with the ExperimentExternalRequest as its body. The
 * constructor hands baseUrl, client and serializer to ApiClient. Each method builds fresh local
 * maps and a RequestConfig, then gives them to the inherited requestResponse together with the
 * Type of a TypeToken subclass, returning its ApiResponse. No state is kept between calls.
 */
package com.ralvorio.network.experimentservice.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.experimentservice.model.AssignedValueResponse
import com.ralvorio.network.experimentservice.model.PrefetchedAssignment
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod

import java.lang.reflect.Type

import okhttp3.OkHttpClient

/**
 * Default implementation of [ExperimentService].
 */
class ExperimentServiceImpl internal constructor(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), ExperimentService {
    /**
     * Decodes the reply as PrefetchedAssignment.
     */
    override suspend fun prefetchedAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<PrefetchedAssignment> {
        // The path is a fixed relative literal, and the same pattern holds in the other two
        // methods.
        val localVariableApplicationUrl = "/external/api/v1/experiment/prefetchedAssignmentExternalRequest"
        // Both maps stay empty, so this method adds no header or query entries.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()

        val localVariableRequestConfig = RequestConfig(method = RequestMethod.POST, path = localVariableApplicationUrl, headers = localVariableQuery, query = localVariableHeaders)
        // A TypeToken subclass keeps the full response type available after erasure, and
        // requestResponse decodes the reply with it.
        val type: Type = PrefetchedAssignmentExternalRequestType().type
        // The Type passed here must match the ApiResponse type argument. Otherwise the decoded
        // body will not be the declared PrefetchedAssignment.
        return requestResponse(localVariableRequestConfig, experimentExternalRequest, type)
    }

    /**
     * Same request shape as the prefetched call, but the reply is read as AssignedValueResponse.
     */
    override suspend fun previousAssignmentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse> {
        val localVariableApplicationUrl = "/external/api/v1/experiment/previousAssignmentExternalRequest"
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()

        val localVariableRequestConfig = RequestConfig(method = RequestMethod.POST, path = localVariableApplicationUrl, headers = localVariableQuery, query = localVariableHeaders)
        // This TypeToken resolves to AssignedValueResponse, as ExperimentExternalRequestType does.
        // Each endpoint still has its own token class.
        val type: Type = PreviousAssignmentExternalRequestType().type
        return requestResponse(localVariableRequestConfig, experimentExternalRequest, type)
    }

    /**
     * Same request shape, posted to the experiment endpoint, with the reply read as
     * AssignedValueResponse.
     */
    override suspend fun experimentExternalRequest(experimentExternalRequest: ExperimentExternalRequest): ApiResponse<AssignedValueResponse> {
        val localVariableApplicationUrl = "/external/api/v1/experiment/experimentExternalRequest"
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()

        val localVariableRequestConfig = RequestConfig(method = RequestMethod.POST, path = localVariableApplicationUrl, headers = localVariableQuery, query = localVariableHeaders)
        // Swapping in a token for another model would break decoding into the declared return
        // type.
        val type: Type = ExperimentExternalRequestType().type
        return requestResponse(localVariableRequestConfig, experimentExternalRequest, type)
    }
}
