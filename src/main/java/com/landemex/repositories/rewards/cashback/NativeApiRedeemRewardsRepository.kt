/*
 * Cashes out the rewards balance through the native API and wraps the result in a Try. On success,
 * the data is mapped to the app's cashout model. On failure, the API error is returned unchanged.
 */
package com.landemex.repositories.rewards.cashback

import com.landemex.models.RewardsCashoutResponseModel
import com.landemex.models.mapping.toRewardsCashoutResponseModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try

class NativeApiRedeemRewardsRepository(
        private val api: NativeApi,
        private val ahTracking: AHTracking
): RedeemRewardsRepository {

    override suspend fun cashOutRewardsBalance(): Try<RewardsCashoutResponseModel> =
            when (val apiResponse = api.cashOutRewardsBalance()) {
                is ApiResponse.Success -> Try.Success(apiResponse.data.toRewardsCashoutResponseModel())
                is ApiResponse.Error -> {
                    // Only the failure path logs an analytics event, before the error is returned.
                    ahTracking.logEventNonStatic(AnalyticsEvent.EventRewardsRedeemError)
                    Try.Failure(apiResponse.error)
                }
            }
}
