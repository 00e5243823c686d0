package com.ralvorio.network.home.api

/**
 * Read-only home-screen endpoints. Each method suspends for one GET request and returns the parsed
 * response model.
 */
interface HomeApi {

    /**
     * Calls GET /user/cashout.
     */
    suspend fun getCashout(): com.ralvorio.network.home.model.UserCashoutResponse

    suspend fun getHomeState(): com.ralvorio.network.home.model.HomeStateResponse

    suspend fun getRalvorioAccount(): com.ralvorio.network.home.model.RalvorioAccountResponse

    suspend fun getUserFinance(): com.ralvorio.network.home.model.UserFinanceResponse

    suspend fun getUserBank(): com.ralvorio.network.home.model.UserBankResponse

    suspend fun getUserAccountVerification(): com.ralvorio.network.home.model.UserAccountVerificationResponse

    suspend fun getUserInfo(): com.ralvorio.network.home.model.UserInfoResponse

    suspend fun getProductSignals(): com.ralvorio.network.home.model.ProductSignalResponse

    /**
     * Always sends includeAllOutbound=false. Callers cannot change it.
     */
    suspend fun getReferralsState(): com.ralvorio.network.home.model.ReferralInformationResponse

}
