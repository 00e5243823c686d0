package com.ralvorio.network.home.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

/**
 * Each method builds a RequestConfig and hands it to the inherited request<T>. The type argument
 * picks the model the response is parsed into. Paths have no host, so they resolve against
 * baseUrl.
 */
class HomeApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : ApiClient(baseUrl, client, serializer), HomeApi {

    override suspend fun getCashout(): com.ralvorio.network.home.model.UserCashoutResponse {

        // The header and query maps are empty. This call adds none of its own.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/cashout",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        // Passes body = null because a GET request carries no payload. Parsing errors and HTTP
        // errors come from request<T>, not from here.
        val localVarResponse = this.request<com.ralvorio.network.home.model.UserCashoutResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getHomeState(): com.ralvorio.network.home.model.HomeStateResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/home-state",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.HomeStateResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getRalvorioAccount(): com.ralvorio.network.home.model.RalvorioAccountResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/ralvorio-account",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.RalvorioAccountResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getUserFinance(): com.ralvorio.network.home.model.UserFinanceResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/finance",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.UserFinanceResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getUserBank(): com.ralvorio.network.home.model.UserBankResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/bank",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.UserBankResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getUserAccountVerification(): com.ralvorio.network.home.model.UserAccountVerificationResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/account-verification",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.UserAccountVerificationResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getUserInfo(): com.ralvorio.network.home.model.UserInfoResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/info",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.UserInfoResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getProductSignals(): com.ralvorio.network.home.model.ProductSignalResponse {

        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/product-signals",
            headers = mutableMapOf(),
            query = mutableMapOf()
        )

        val localVarResponse = this.request<com.ralvorio.network.home.model.ProductSignalResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }

    override suspend fun getReferralsState(): com.ralvorio.network.home.model.ReferralInformationResponse {
        // Fixed at false and never null, so toString() always yields "false". The Boolean? type
        // only matters if this ever becomes a parameter.
        val includeAllOutbound: Boolean? = false

        // The query value is i5.d applied to that string, not the raw text. Keep the call if the
        // parameter changes.
        val localVariableConfig = RequestConfig(
            method = RequestMethod.GET,
            path = "/user/referrals",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "includeAllOutbound" to listOf(includeAllOutbound.toString())
            )
        )

        // The response type must match the model for /user/referrals, or parsing fails.
        val localVarResponse = this.request<com.ralvorio.network.home.model.ReferralInformationResponse>(
            requestConfig = localVariableConfig,
            body = null
        )
        return localVarResponse
    }
}
