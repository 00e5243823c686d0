package com.ralvorio.network.home.api

import com.ralvorio.network.infrastructure.ApiResponse

/**
 * Read-only home-screen endpoints. Each method suspends for one GET request and returns the parsed
 * response model, or the error the request ended with.
 */
interface HomeApi {

    /**
     * Calls GET /user/cashout.
     */
    suspend fun getCashout(): ApiResponse<com.ralvorio.network.home.model.UserCashoutResponse>

    suspend fun getHomeState(): ApiResponse<com.ralvorio.network.home.model.HomeStateResponse>

    suspend fun getRalvorioAccount(): ApiResponse<com.ralvorio.network.home.model.RalvorioAccountResponse>

    suspend fun getUserFinance(): ApiResponse<com.ralvorio.network.home.model.UserFinanceResponse>

    suspend fun getUserBank(): ApiResponse<com.ralvorio.network.home.model.UserBankResponse>

    suspend fun getUserAccountVerification(): ApiResponse<com.ralvorio.network.home.model.UserAccountVerificationResponse>

    suspend fun getUserInfo(): ApiResponse<com.ralvorio.network.home.model.UserInfoResponse>

    suspend fun getProductSignals(): ApiResponse<com.ralvorio.network.home.model.ProductSignalResponse>

    /**
     * Always sends includeAllOutbound=false. Callers cannot change it.
     */
    suspend fun getReferralsState(): ApiResponse<com.ralvorio.network.home.model.ReferralInformationResponse>

}
