/*
 * Wraps the savings API calls for tip jars and deposits, converting each response with toTry, and
 * keeps one in-memory copy of the tip-jars list guarded by a mutex. Reads go through
 * getTipJarsResponse, which fetches only when nothing is cached. Create, delete and settings
 * updates reset that copy after their call. User status comes from a separate cached data source
 * that is refreshed and then awaited.
 */
package com.ralvorio.data.savings.repos

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.savings.di.SavingsDataScope
import com.ralvorio.network.savings.api.SavingsApi
import com.ralvorio.network.savings.model.CreateDepositRequest
import com.ralvorio.network.savings.model.CreateStandardTipJarRequest
import com.ralvorio.network.savings.model.CreateTipJarResponse
import com.ralvorio.network.savings.model.DeleteTipJarRequest
import com.ralvorio.network.savings.model.DeleteTipJarResponse
import com.ralvorio.network.savings.model.GetTipJarsResponse
import com.ralvorio.network.savings.model.UpdateTipJarSettingsRequest
import com.ralvorio.network.savings.model.UpdateTipJarSettingsResponse
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@SavingsDataScope
class TipJarsRepository(
    private val savingsApi: SavingsApi,
    private val serializer: JsonSerializer,
    private val savingsUserStatusDataSource: SavingsUserStatusCachedDatasource
) {
    /** Cached tip jars response; cleared whenever tip jars are created, deleted or updated. */
    var cachedTipJarsResponse: GetTipJarsResponse? = null
        private set

    /**
     * Held across the network fetch in getTipJarsResponse, so concurrent readers wait for one
     * request and then share its cached result.
     */
    private val mutex = Mutex()

    /**
     * Deposits leave the cached tip-jars list untouched.
     */
    suspend fun createDeposit(createDepositRequest: CreateDepositRequest) =
        savingsApi.deposit(createDepositRequest).toTry()

    suspend fun createTipJar(createTipJarRequest: CreateStandardTipJarRequest): Try<CreateTipJarResponse> {
        // Cleared after the call, so the cache is dropped even when the request fails.
        val result = savingsApi.create(createTipJarRequest).toTry()
        mutex.withLock { cachedTipJarsResponse = null }
        return result
    }

    suspend fun deleteTipJar(savingsCircleId: Long): Try<DeleteTipJarResponse> {
        val result = savingsApi.delete(DeleteTipJarRequest(savingsCircleId)).toTry()
        mutex.withLock { cachedTipJarsResponse = null }
        return result
    }

    /** The response as JSON, for screens that receive it as a string argument. */
    fun serialize(response: GetTipJarsResponse): String = serializer.serialize(response).orEmpty()

    suspend fun getTipJarsResponse(force: Boolean): Try<GetTipJarsResponse> {
        // Clearing before taking the lock makes the locked block below miss the cache and fetch
        // again.
        if (force) {
            cachedTipJarsResponse = null
        }

        return mutex.withLock {
            cachedTipJarsResponse?.let { Try.Success(it) } ?: run {
                val data = savingsApi.getTipJars().toTry()
                // Stores whatever getOrNull yields, so a result without a value leaves the cache
                // empty and the next call retries the request.
                cachedTipJarsResponse = data.getOrNull()
                data
            }
        }
    }

    suspend fun getUserStatusResponse() =
        run {
            // Starts a refresh and then suspends until the state is neither Loading nor Initial;
            // any remaining state other than Result.Success or Result.Failure throws
            // IllegalStateException.
            savingsUserStatusDataSource.refresh(null, false)
            savingsUserStatusDataSource.state
                .first { it !is Loadable.Loading && it !is Loadable.Initial }
                .let { if (it is Result.Success || it is Result.Failure) it.asTry() else throw IllegalStateException("invalid state") }
        }

    /**
     * Like create and delete, this resets the cache only after the request returns.
     */
    suspend fun updateTipJarSettings(updateTipJarSettingsRequest: UpdateTipJarSettingsRequest): Try<UpdateTipJarSettingsResponse> {
        val result = savingsApi.updateSettings(updateTipJarSettingsRequest).toTry()
        mutex.withLock { cachedTipJarsResponse = null }
        return result
    }
}
