package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.ViewModel
import com.ralvorio.jobchange.ui.state.NextPayDateViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.CacheJobChangeNextPayDateUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSetRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSkippedRoutingUseCase
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NextPayDateViewModel @AssistedInject constructor(
    private val cacheJobChangeNextPayDateUseCase: CacheJobChangeNextPayDateUseCase,
    private val onNextPayDateSetRoutingUseCase: OnNextPayDateSetRoutingUseCase,
    private val onNextPayDateSkippedRoutingUseCase: OnNextPayDateSkippedRoutingUseCase,
    private val eventTracker: JobChangeEventTracker,
) : ViewModel() {

    /**
     * Empty() is constructed here, so each view model gets its own initial state; callers only see
     * the read-only viewStateFlow.
     */
    private val viewState = MutableStateFlow<NextPayDateViewState>(NextPayDateViewState.Empty())
    val viewStateFlow: StateFlow<NextPayDateViewState> = viewState.asStateFlow()

    /**
     * The factory takes no runtime arguments, so the caching and routing use cases all come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(): NextPayDateViewModel
    }
}
