/*
 * Implements each onboarding call by filling a RequestConfig with method, path and query. It then
 * hands that config, an optional body and a Gson return Type to the inherited ApiClient.request.
 * Path segments are filled by replacing {name} placeholders in a template string. No headers are
 * added, and each call builds fresh maps, so the calls share no state beyond what ApiClient holds.
 */
package com.ralvorio.network.onboardingexternal.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelResponse
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentResponse
import com.ralvorio.network.onboardingexternal.model.ProductFunnelStepDecisionRequest
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class OnboardingExternalApiImpl(
    baseUrl: String
, client: OkHttpClient, serializer: JsonSerializer) : ApiClient(baseUrl, client, serializer),
    OnboardingExternalApi {

    override suspend fun enrollProductFunnelByProductName(
        productName: String
    ):
        ProductEnrollmentFunnelResponse {
        // This is a PUT with no body; the product is named only in the path.
        val localVariableBody: Any? = null
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // For productName "card", the path becomes
        // /external/onboarding/product/enrollment/card/funnels; the value is inserted as given.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/external/onboarding/product/enrollment/{productName}/funnels".replace("{" + "productName" + "}", "" + productName.toString()),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        // The anonymous TypeToken subclass keeps the full generic type past erasure so request
        // receives it.
        val localVarReturnType = object : TypeToken<ProductEnrollmentFunnelResponse>() {}.type

        return request(
            localVariableConfig,
            localVariableBody,
            localVarReturnType
        )
    }

    override suspend fun getProductEnrollment(isFromDeepLink: Boolean?):
        ProductEnrollmentResponse {
        val localVariableBody: Any? = null
        // A null argument still adds the parameter with the value "null", since toString on a null
        // Boolean? returns "null".
        val localVariableQuery: MutableMap<String, List<String>> =
            mutableMapOf("isFromDeepLink" to listOf(isFromDeepLink.toString()))
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/onboarding/product/enrollment",
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        val localVarReturnType = object : TypeToken<ProductEnrollmentResponse>() {}.type

        return request(
            localVariableConfig,
            localVariableBody,
            localVarReturnType
        )
    }

    override suspend fun overrideProductFunnelByProductNameAndDecision(
        productName: String,
        funnelStepName: String,
        productFunnelStepDecisionRequest:
        ProductFunnelStepDecisionRequest
    ) {
        // The decision request is the only body sent among these three calls.
        val localVariableBody: Any? = productFunnelStepDecisionRequest
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Both placeholders are replaced in turn, so "card" and "kyc" give
        // /v2/external/onboarding/product/enrollment/card/funnels/kyc; only this path has the /v2
        // prefix.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/v2/external/onboarding/product/enrollment/{productName}/funnels/{funnelStepName}".replace(
                "{" + "productName" + "}",
                "" + productName.toString()
            ).replace("{" + "funnelStepName" + "}", "" + funnelStepName.toString()),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        // A Unit type means no response payload is expected.
        val localVarReturnType = object : TypeToken<Unit>() {}.type

        return request(
            localVariableConfig,
            localVariableBody,
            localVarReturnType
        )
    }
}
