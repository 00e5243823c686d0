/*
 * Implements the credit monitoring client with eleven overrides, each building a RequestConfig
 * with a fixed path under /external and empty header and query maps, then returning the result of
 * the inherited ApiClient request call typed by a Gson TypeToken. Seven are GET calls with a null
 * body. The four POST calls (challenge generation, challenge submission, enrollment and terms
 * acceptance) send their request object as the body. The class holds no state beyond what
 * ApiClient receives, and this code enforces no order between calls.
 */
package com.ralvorio.network.creditmonitoring.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsRequest
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsResponse
import com.ralvorio.network.creditmonitoring.model.EnrollUserRequest
import com.ralvorio.network.creditmonitoring.model.EnrollUserResponse
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeRequest
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.creditmonitoring.model.SubmitIdVerificationChallengeRequest
import com.ralvorio.network.creditmonitoring.model.SubmitIdVerificationChallengeResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

/**
 * Internal visibility limits this class to its module; the constructor arguments pass unchanged to
 * ApiClient, which does the sending for every method here.
 */
internal class CreditMonitoringApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
) : CreditMonitoringApi, ApiClient(
    baseUrl = baseUrl,
    client = client,
    serializer = serializer,
) {

    /**
     * The request object goes to request as the POST body without being read or changed here.
     */
    override suspend fun generateIdVerificationChallenge(generateIdVerificationChallengeRequest: GenerateIdVerificationChallengeRequest): GenerateIdVerificationChallengeResponse {
        // An anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would lose to erasure; it is passed to request as the response type.
        val localVarResponseType = object : TypeToken<GenerateIdVerificationChallengeResponse>() {}.type

        // Each call creates its own empty header and query maps, so no map instance is shared
        // between calls.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/generateIdVerificationChallenge",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // Unlike the GET methods, the body slot is filled with the caller's request object.
        return request(
            requestConfig = localVariableConfig,
            body = generateIdVerificationChallengeRequest,
            responseType = localVarResponseType,
        )
    }

    /**
     * The dashboard path takes no parameters, so every call sends the same request from this side.
     */
    @Suppress("MaxLineLength")
    override suspend fun getDashboard(): GetDashboardResponse {
        val localVarResponseType = object : TypeToken<GetDashboardResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/dashboard",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    /**
     * The credit-factor calls share the /external/credit-factor/ prefix and differ only in their
     * last path segment.
     */
    @Suppress("MaxLineLength")
    override suspend fun getTotalAccounts(): GetTotalAccountsResponse {
        val localVarResponseType = object : TypeToken<GetTotalAccountsResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/credit-factor/total-accounts",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    @Suppress("MaxLineLength")
    override suspend fun getStatus(): StatusResponse {
        val localVarResponseType = object : TypeToken<StatusResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/status",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    /**
     * Nothing from an earlier generateIdVerificationChallenge call is kept here, so the request
     * object passed in is the only data this method sends.
     */
    override suspend fun submitIdVerificationChallenge(submitIdVerificationChallengeRequest: SubmitIdVerificationChallengeRequest): SubmitIdVerificationChallengeResponse {
        val localVarResponseType = object : TypeToken<SubmitIdVerificationChallengeResponse>() {}.type

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/submitIdVerificationChallenge",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(
            requestConfig = localVariableConfig,
            body = submitIdVerificationChallengeRequest,
            responseType = localVarResponseType,
        )
    }

    /**
     * The method is named getUtilization but the path segment is credit-utilization; only the path
     * string reaches the server.
     */
    @Suppress("MaxLineLength")
    override suspend fun getUtilization(): GetCreditUtilizationResponse {
        val localVarResponseType = object : TypeToken<GetCreditUtilizationResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/credit-factor/credit-utilization",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    /**
     * The query map stays empty, so no paging or filter parameters are sent.
     */
    @Suppress("MaxLineLength")
    override suspend fun getHardInquiries(): GetHardInquiriesResponse {
        val localVarResponseType = object : TypeToken<GetHardInquiriesResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/credit-factor/hard-inquiries",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    override suspend fun enrollUser(enrollUserRequest: EnrollUserRequest): EnrollUserResponse {
        val localVarResponseType = object : TypeToken<EnrollUserResponse>() {}.type

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/enrollUser",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(
            requestConfig = localVariableConfig,
            body = enrollUserRequest,
            responseType = localVarResponseType,
        )
    }

    /**
     * The path segment here is payments, not payment-history.
     */
    @Suppress("MaxLineLength")
    override suspend fun getPaymentHistory(): GetPaymentHistoryResponse {
        val localVarResponseType = object : TypeToken<GetPaymentHistoryResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/credit-factor/payments",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    /**
     * This path is camelCase, unlike the hyphenated credit-factor paths, so path strings must be
     * copied exactly when adding endpoints.
     */
    @Suppress("MaxLineLength")
    override suspend fun getKycUserInformation(): GetKycUserInformationResponse {
        val localVarResponseType = object : TypeToken<GetKycUserInformationResponse>() {}.type
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/external/kycUserInformation",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        return request(requestConfig = localVariableConfig, body = null, responseType = localVarResponseType)
    }

    override suspend fun acceptTermsAndConditions(acceptTermsAndConditionsRequest: AcceptTermsAndConditionsRequest): AcceptTermsAndConditionsResponse {
        val localVarResponseType = object : TypeToken<AcceptTermsAndConditionsResponse>() {}.type

        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/external/acceptTermsAndConditions",
            headers = mutableMapOf(),
            query = mutableMapOf(),
        )

        // Nothing here catches exceptions, so any thrown by request propagates out of this suspend
        // function unchanged.
        return request(
            requestConfig = localVariableConfig,
            body = acceptTermsAndConditionsRequest,
            responseType = localVarResponseType,
        )
    }
}
