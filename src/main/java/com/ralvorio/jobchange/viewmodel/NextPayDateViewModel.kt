/*
 * Backs the next pay date screen: a picked date becomes display text in the view state, and
 * caching it is a separate call the screen must make itself. The routing use cases answer which
 * flow type follows setting or skipping the date, and whether restore and recovery is available.
 * The view model only relays their answers and forwards tracking calls to the tracker.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.jobchange.ui.model.NextPayDateInfo
import com.ralvorio.jobchange.ui.state.NextPayDateViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.ui.tracking.JobChangeScreen
import com.ralvorio.jobchange.usecase.CacheJobChangeNextPayDateUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSetRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSkippedRoutingUseCase
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NextPayDateViewModel @AssistedInject constructor(
    private val cacheJobChangeNextPayDateUseCase: CacheJobChangeNextPayDateUseCase,
    private val onNextPayDateSetRoutingUseCase: OnNextPayDateSetRoutingUseCase,
    private val onNextPayDateSkippedRoutingUseCase: OnNextPayDateSkippedRoutingUseCase,
    private val eventTracker: JobChangeEventTracker,
) : ViewModel() {

    private val viewState = MutableStateFlow<NextPayDateViewState>(NextPayDateViewState.Empty())
    val viewStateFlow: StateFlow<NextPayDateViewState> = viewState.asStateFlow()

    @AssistedFactory
    interface Factory {
        fun create(): NextPayDateViewModel
    }

    fun trackScreen(screen: JobChangeScreen) = eventTracker.trackScreen(screen)

    fun trackInteraction(interaction: JobChangeInteraction) = eventTracker.trackInteraction(interaction, emptyMap())

    /** Shows the picked date; the picker gives midnight UTC, so it is formatted in UTC. */
    fun setNextPayDate(nextPayDateUtc: Long) {
        // Locale.US fixes English month names whatever the device language; for example 0L formats
        // as January 1, 1970.
        val format = SimpleDateFormat("MMMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The state keeps both the raw milliseconds and the formatted text, and each call replaces
        // the previous state.
        viewState.value = NextPayDateViewState.Default(NextPayDateInfo(nextPayDateUtc, format.format(Date(nextPayDateUtc))))
    }

    /**
     * Only stores the value and leaves the view state unchanged.
     */
    fun cacheJobChangeNextPayDate(nextPayDateUtc: Long) = cacheJobChangeNextPayDateUseCase(nextPayDateUtc)

    fun repoNextPayDateSetFlow(): JobChangeFlowType = onNextPayDateSetRoutingUseCase.flowType()

    fun repoNextPayDateSkippedFlow(): JobChangeFlowType = onNextPayDateSkippedRoutingUseCase.flowType()

    /**
     * Availability is read from the set-date routing use case, not from the skipped one.
     */
    fun getRestoreAndRecoveryFlagAvailability(): Boolean = onNextPayDateSetRoutingUseCase.isRestoreAndRecoveryAvailable()
}
