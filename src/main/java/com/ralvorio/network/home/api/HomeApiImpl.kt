/*
 * Implements the nine HomeApi calls as GET requests to fixed paths under /user, and hands
 * transport, URL resolution and parsing to the inherited ApiClient.requestResponse. Every method
 * follows the same path: it builds a fresh RequestConfig with empty headers, calls requestResponse
 * with no body and a TypeToken for its model, and returns the ApiResponse unchanged. The class
 * keeps no fields beyond what the ApiClient constructor receives, and each call creates its own
 * maps, so the methods share no per-call state and can be called in any order. Only
 * getReferralsState adds a query parameter.
 */
package com.ralvorio.network.home.api

import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/**
 * Each method builds a RequestConfig and hands it to the inherited requestResponse<T>. The type argument
 * picks the model the response is parsed into. Paths have no host, so they resolve against
 * baseUrl.
 */
class HomeApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), HomeApi {

    /**
     * Fetches the cashout model from /user/cashout. The request adds no query or headers, so it is
     * whatever requestResponse builds from the bare path.
     */
    override suspend fun getCashout(): ApiResponse<com.ralvorio.network.home.model.UserCashoutResponse> {

        // New mutable maps are created on every call, so a change to one request's headers or
        // query cannot reach another request.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/cashout",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // Passes body = null because a GET request carries no payload. Parsing errors and HTTP
        // errors come back from requestResponse<T> as an Error, not from here.
        val localVarResponse = requestResponse<com.ralvorio.network.home.model.UserCashoutResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.UserCashoutResponse>() {}.type
        )
        // Success and Error outcomes both reach the caller wrapped in ApiResponse, and this class
        // adds no retry or mapping.
        return localVarResponse
    }

    /**
     * Fetches the home-state model from /user/home-state. Only the path and the model type differ
     * from getCashout.
     */
    override suspend fun getHomeState(): ApiResponse<com.ralvorio.network.home.model.HomeStateResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/home-state",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // The anonymous TypeToken subclass captures HomeStateResponse as a runtime Type for Gson.
        // When the model is changed, the type argument and the TypeToken must name the same class.
        val localVarResponse = requestResponse<com.ralvorio.network.home.model.HomeStateResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.HomeStateResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches the account model from /user/ralvorio-account.
     */
    override suspend fun getRalvorioAccount(): ApiResponse<com.ralvorio.network.home.model.RalvorioAccountResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/ralvorio-account",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.RalvorioAccountResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.RalvorioAccountResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches the finance model from /user/finance. This method sets no headers of its own.
     */
    override suspend fun getUserFinance(): ApiResponse<com.ralvorio.network.home.model.UserFinanceResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/finance",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.UserFinanceResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.UserFinanceResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches the bank model from /user/bank.
     */
    override suspend fun getUserBank(): ApiResponse<com.ralvorio.network.home.model.UserBankResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/bank",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.UserBankResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.UserBankResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches the verification model from /user/account-verification.
     */
    override suspend fun getUserAccountVerification(): ApiResponse<com.ralvorio.network.home.model.UserAccountVerificationResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/account-verification",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.UserAccountVerificationResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.UserAccountVerificationResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches user info from /user/info.
     */
    override suspend fun getUserInfo(): ApiResponse<com.ralvorio.network.home.model.UserInfoResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/info",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.UserInfoResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.UserInfoResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches product signals from /user/product-signals.
     */
    override suspend fun getProductSignals(): ApiResponse<com.ralvorio.network.home.model.ProductSignalResponse> {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/product-signals",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = requestResponse<com.ralvorio.network.home.model.ProductSignalResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.ProductSignalResponse>() {}.type
        )
        return localVarResponse
    }

    /**
     * Fetches referral data from /user/referrals, the only call here that sends a query string.
     */
    override suspend fun getReferralsState(): ApiResponse<com.ralvorio.network.home.model.ReferralInformationResponse> {
        // The variable is declared nullable but fixed to false, so every call sends
        // includeAllOutbound=false. A null here would go out as the text "null", because
        // toString() on a nullable Boolean returns that.
        val includeAllOutbound: Boolean? = false

        // Query values are lists, so one key can carry several values; here the key holds the
        // single string "false".
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/referrals",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "includeAllOutbound" to listOf(includeAllOutbound.toString())
            )
        )

        // The response is parsed into ReferralInformationResponse through the matching TypeToken.
        val localVarResponse = requestResponse<com.ralvorio.network.home.model.ReferralInformationResponse>(
            requestConfig = localVariableConfig,
            body = null,
            type = object : TypeToken<com.ralvorio.network.home.model.ReferralInformationResponse>() {}.type
        )
        return localVarResponse
    }
}
