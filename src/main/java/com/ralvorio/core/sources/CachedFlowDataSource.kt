/*
 * Base for data sources that run a subclass's fetch on the given dispatcher and publish the
 * outcome in a state flow, reusing a success until its cache lifetime passes. refresh decides and
 * switches the state to Loading under a mutex, then fetches outside it, so a caller arriving
 * mid-fetch gets ALREADY_UPDATING instead of a second fetch. It returns one of the RefreshResult
 * codes.
 */
package com.ralvorio.core.sources

import com.ralvorio.core.Loadable
import com.ralvorio.core.Loadable.Initial
import com.ralvorio.core.Loadable.Loading
import com.ralvorio.core.Result
import com.ralvorio.core.Result.Failure
import com.ralvorio.core.Result.Success
import com.ralvorio.core.time.ClockProvider
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A flow based implementation of a data source backend. Allows passing in a [CoroutineDispatcher]
 * to run the underlying calls that pull data.
 */
abstract class CachedFlowDataSource<I, O>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val clockProvider: ClockProvider
) : FlowDataSource<I, O> {
  private val mutableState = MutableStateFlow<Loadable<O>>(Initial())

  override val state: StateFlow<Loadable<O>> = mutableState

  private val mutex = Mutex()
  /**
   * Starts at 0, so with an epoch-based clock the first check finds the cache expired.
   */
  private val lastRefreshMillis: AtomicLong = AtomicLong(0)

  override suspend fun refresh(
      input: I?,
      forceRefresh: Boolean
  ): Int = withContext(scope.coroutineContext + dispatcher) {

    val previousState = mutex.withLock {
      if (mutableState.value is Loading) {
        return@withContext RefreshResult.ALREADY_UPDATING
      }

      val cacheExpired =
          clockProvider.clock().millis() - lastRefreshMillis.get() > cacheDurationMillis()

      // Only a forced call on an expired success refetches; Initial or Failure always fetch. With
      // 1000 ms lifetime, forcing 400 ms after the last success returns USE_CACHED_DATA.
      val keepUsingCachedData = mutableState.value is Success && (!forceRefresh || !cacheExpired)

      if (keepUsingCachedData) {
        return@withContext RefreshResult.USE_CACHED_DATA
      }

      // Yields the pre-Loading state so a thrown fetch can restore it.
      mutableState.value.also { mutableState.value = Loading() }
    }

    // Runs unlocked; the Loading state alone blocks overlapping refreshes.
    val response = try {
      fetch(input)
    } catch (e: Throwable) {
      // Without restoring, the state would stay Loading and every later refresh would return
      // ALREADY_UPDATING.
      mutableState.value = previousState
      throw e
    }

    when (response) {
      is Failure -> {
        mutableState.value = response
        RefreshResult.REFRESH_FAILED
      }
      is Success -> {
        // Only successes stamp the refresh time.
        lastRefreshMillis.set(clockProvider.clock().millis())
        mutableState.value = response
        RefreshResult.REFRESH_SUCCESSFUL
      }
    }
  }

  protected abstract suspend fun fetch(input: I?): Result<O>

  /**
   * One-second default lifetime; subclasses override it.
   */
  open fun cacheDurationMillis(): Long = 1_000
}
