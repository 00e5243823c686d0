package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class CreditMonitoringKycInfoDataSource(
    private val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
): CachedFlowDataSource<Nothing, GetKycUserInformationResponse>(scope, dispatcher, clockProvider) {
    /**
     * Fetches KYC user information and turns the API response into a Result; params can only be
     * null as Nothing?, so no input reaches the call.
     */
    override suspend fun fetch(params: Nothing?): Result<GetKycUserInformationResponse> =
        tryResult { api.getKycUserInformation() }
}
