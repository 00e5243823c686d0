/*
 * Provides lightning speed settings through CachedFlowDataSource, passing the scope, dispatcher
 * and clock to the superclass. Each fetch ignores its input and converts the repository's
 * fetchSettings Try into a Result.
 */
package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class GetLightningSpeedSettingsCachedDataSourceImpl(
    val repository: LightningSpeedRepository,
    scope: CoroutineScope,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Void, DebitCardResponseModel>(scope, dispatcher, clockProvider),
    GetLightningSpeedSettingsCachedDataSource {

    /**
     * Void has no instances, so input can only be null and is never read.
     */
    override suspend fun fetch(input: Void?): Result<DebitCardResponseModel> {
        return request()
    }

    /**
     * Has no caching of its own and calls the repository every time it runs.
     */
    private suspend fun request(): Result<DebitCardResponseModel> {
        return repository.fetchSettings().toResult()
    }
}
