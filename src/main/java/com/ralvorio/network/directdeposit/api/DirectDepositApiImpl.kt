/*
 * Implements each DirectDepositApi call as a single HTTP request through the inherited ApiClient.
 * Every method fills the same three locals: a body that is either null or the caller's request
 * object, an empty query map and an empty header map. It wraps the HTTP method, path, headers and
 * query in a RequestConfig, then passes that config, the body and a Gson TypeToken's Type to
 * executeRequest. Calls that return nothing use TypeToken<Unit>. The class declares no fields of
 * its own; it only forwards its constructor arguments to ApiClient.
 */
package com.ralvorio.network.directdeposit.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequest
import com.ralvorio.network.directdeposit.model.CreateDepositAccountRequestV2
import com.ralvorio.network.directdeposit.model.EarlyPayStateResponseV2
import com.ralvorio.network.directdeposit.model.OnboardingMetadataResponse
import com.ralvorio.network.directdeposit.model.SwitchDirectDepositForRalvorioPayrollRequest
import com.ralvorio.network.directdeposit.model.UpdateEarlyPaySpeedEnrollmentRequest
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.MultiValueMap
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * All three constructor arguments go unchanged to ApiClient, which every executeRequest call below
 * relies on.
 */
class DirectDepositApiImpl(
    baseUrl: String, client: OkHttpClient, serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), DirectDepositApi {
    /**
     * Get the home state of Early Pay.
     *
     * @return the home state of early pay
     */
    override suspend fun getEarlyPayHomeStateV2(): EarlyPayStateResponseV2 {
        // A GET here sends no payload, so the body stays null.
        val localVariableBody: Any? = null
        // Query and headers start empty, and nothing in this method adds to them, so the config
        // carries only the method and path.
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The v2 home-state path pairs with the EarlyPayStateResponseV2 type requested below.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/v2/home-state",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The anonymous subclass keeps the generic argument available at runtime, so the full
        // response type reaches executeRequest instead of an erased one.
        val type = object : TypeToken<EarlyPayStateResponseV2>() {}
        // The value executeRequest returns with this Type is handed straight back to the caller,
        // with no further mapping.
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }


    /**
     * Confirms the manual payroll switch.
     */
    override suspend fun confirmManualPayrollSwitch() {
        // This POST has no body, so the path alone identifies the confirmation being sent.
        val localVariableBody: Any? = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/manual-payroll-switch/confirm",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Unit is the target type because this method returns nothing, and the same pattern
        // repeats in every write call below.
        val type = object : TypeToken<Unit>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }


    override suspend fun createDepositAccount(createDepositAccountRequest: CreateDepositAccountRequest) {
        // The caller's request object is the body and reaches executeRequest unchanged, without
        // copying or checks.
        val localVariableBody: Any? = createDepositAccountRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/create-deposit-account",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val type = object : TypeToken<Unit>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }

    /**
     * The V2 variant posts to a separate /external/v2 path, so V1 and V2 request objects never
     * share an endpoint.
     */
    override suspend fun createDepositAccountV2(createDepositAccountRequestV2: CreateDepositAccountRequestV2) {
        val localVariableBody: Any? = createDepositAccountRequestV2
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/v2/create-deposit-account",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val type = object : TypeToken<Unit>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }

    /**
     * Get metadata for the current onboarding state
     *
     * @return the onboarding metadata response
     */
    override suspend fun getOnboardingMetadata(): OnboardingMetadataResponse {
        val localVariableBody: Any? = null
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/onboarding-metadata",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val type = object : TypeToken<OnboardingMetadataResponse>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }


    /**
     * Posts the request to the ralvorio-payroll switch path; nothing is returned.
     */
    override suspend fun switchDirectDepositForRalvorioPayroll(
        switchDirectDepositForRalvorioPayrollRequest: SwitchDirectDepositForRalvorioPayrollRequest,
    ) {
        // As with account creation, the caller's request object is sent unchanged as the body.
        val localVariableBody: Any? = switchDirectDepositForRalvorioPayrollRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/ralvorio-payroll/switch",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val type = object : TypeToken<Unit>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }


    /**
     * Update member selected early pay speed enrollment state
     * @param updateEarlyPaySpeedEnrollmentRequest which early pay product the user has selected
     */
    override suspend fun updateEarlyPaySpeedEnrollment(updateEarlyPaySpeedEnrollmentRequest: UpdateEarlyPaySpeedEnrollmentRequest) {
        // The request object carries the selected Early Pay product to be stored.
        val localVariableBody: Any? = updateEarlyPaySpeedEnrollmentRequest
        val localVariableQuery: MultiValueMap = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // PUT is used here, while the other write calls in this class use POST.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/early-pay-speed",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val type = object : TypeToken<Unit>() {}
        return executeRequest(localVariableConfig, localVariableBody, type.type)
    }
}
