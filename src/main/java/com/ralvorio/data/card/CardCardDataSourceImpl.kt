package com.ralvorio.data.card

import com.ralvorio.core.Try
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.card.repos.ui.UiRepository
import com.ralvorio.data.card.state.CardUserStatusState
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The actual implementation of [CardCardDataSource].
 *
 * @param repo The repository to use to get the home page data.
 * @param clockProvider The clock to use to track the time.
 * @param scope The parent coroutine scope that this data source is in.
 * @param dispatcher The dispatcher to use.
 */
internal class CardCardDataSourceImpl(
    private val repo: UiRepository,
    private val clockProvider: ClockProvider,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CardCardDataSource {

    /**
     * Null until the first refresh sets a state, so observers receive nothing before then;
     * filterNotNull below hides it.
     */
    private val userStatus = MutableStateFlow<CardUserStatusState?>(null)

    private val userStatusFlow: Flow<CardUserStatusState> = userStatus.filterNotNull()

    override fun observeUserStatus(): Flow<CardUserStatusState> {
        return userStatusFlow
    }

    /**
     * Guards the check of the current state and the switch to loading.
     */
    private val refreshMutex = Mutex()

    /**
     * The last instant that the data was refreshed, in the timebase of [clockProvider].
     *
     * Reads and writes to this are atomic, but is not protected by [refreshMutex].
     */
    private val lastRefreshMillis = AtomicLong()

    override suspend fun refresh(force: Boolean) {
        withContext(scope.coroutineContext + dispatcher) {
            // Check if a refresh is occurring already
            val shouldStartRefresh = refreshMutex.withLock {
                if (userStatus.value is CardUserStatusState.Loading) {
                    return@withLock false
                }
                // Example: now 5000 ms and last refresh 4200 ms gives 800, which counts as recent;
                // exactly 1000 still does.
                val refreshedRecently = (clockProvider.clock().millis() - lastRefreshMillis.get()) <= 1000L
                // An Error state or no state always refetches; Success refetches only when forced
                // and older than one second.
                if (userStatus.value is CardUserStatusState.Success && (!force || refreshedRecently)) {
                    // We already have the data and unforced or too recent a refresh
                    return@withLock false
                }
                // We should start refreshing
                userStatus.value = CardUserStatusState.Loading
                true
            }
            // Skipped callers return at once without waiting for the running fetch; observe the
            // flow for its result.
            if (!shouldStartRefresh) {
                return@withContext
            }

            // Start refreshing
            when (val result = repo.getHomeScreen()) {
                is Try.Success -> {
                    // Stamped only on success, so failures never throttle the next attempt.
                    lastRefreshMillis.set(clockProvider.clock().millis())
                    userStatus.value = CardUserStatusState.Success(result.value)
                }

                is Try.Failure -> {
                    // Error replaces Loading, so any later refresh, forced or not, tries again.
                    val state = CardUserStatusState.Error(exception = result.exception)
                    userStatus.value = state
                }
            }
        }
    }
}
