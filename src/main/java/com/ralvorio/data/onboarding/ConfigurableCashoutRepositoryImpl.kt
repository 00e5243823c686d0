/*
 * Loads the first cash-out maximum from the native API settings call and keeps the last successful
 * result for five seconds. A lock-free read of the cache serves fresh values; on a miss, a mutex
 * makes one caller fetch while others wait and then reuse what it stored. Failures are returned
 * but never cached, so the next call retries.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.onboarding.debug.DebugOverrideCashOutMaxState
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.FirstCashoutMax
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ConfigurableCashoutRepositoryImpl(
    private val api: NativeApi,
    private val clockProvider: ClockProvider,
) : ConfigurableCashoutRepository {

    /**
     * Volatile so the lock-free check sees values written by another coroutine inside the mutex.
     */
    @Volatile
    private var cachedCashOutMax: Try.Success<FirstCashoutMax>? = null
    @Volatile
    private var cachedAtMillis: Long = 0
    private val mutex = Mutex()

    // Caches the most recent successful response for a short time; the cache is
    // checked again under the lock so concurrent callers share a single request.
    override suspend fun getRiskAssessedCashOutMax(): Try<FirstCashoutMax> {
        // Fast path that skips the lock while the cache is fresh.
        getCachedCashOutMax()?.let { return it }
        return mutex.withLock {
            getCachedCashOutMax() ?: run {
                DebugOverrideCashOutMaxState
                api.getSettings().toTry().also { result ->
                    if (result is Try.Success) {
                        cachedCashOutMax = result
                        cachedAtMillis = clockProvider.clock().millis()
                    }
                }
            }
        }
    }

    private fun getCachedCashOutMax(): Try.Success<FirstCashoutMax>? {
        val cached = cachedCashOutMax ?: return null
        // Cached at 1000 ms: at 5999 the age is 4999 and the value is returned; at 6000 the age is
        // 5000 and it counts as expired.
        val ageMillis = clockProvider.clock().millis() - cachedAtMillis
        return if (ageMillis < CASH_OUT_MAX_CACHE_DURATION_MILLIS) {
            cached
        } else {
            null
        }
    }

    private companion object {
        const val CASH_OUT_MAX_CACHE_DURATION_MILLIS = 5_000L
    }
}
