/*
 * Fetches an identity verification challenge from the API for the weekly-pull subscription and
 * supplies it to the cached flow base class, which takes no fetch arguments.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeRequest
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.network.creditmonitoring.model.SubscriptionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class VerificationQuestionDataSource(
    val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse>(scope = scope, dispatcher = dispatcher, clockProvider = clockProvider) {
    /**
     * The args type is Nothing, so only null can arrive. It is ignored, and every fetch sends the
     * same request.
     */
    override suspend fun fetch(args: Nothing?) = request()

    /**
     * The request is built the same way on every call, always with the WeeklyPull subscription
     * type.
     */
    suspend fun request() = tryResult {
        api.generateIdVerificationChallenge(GenerateIdVerificationChallengeRequest(SubscriptionType.WeeklyPull))
    }
}
