/*
 * Drives the job change landing screen: fetchScreenData loads the screen model on demand and
 * publishes it as a StateFlow that starts as Empty, and nothing is fetched until the screen calls
 * it. Tapping the same employer option asks the routing use case where to go, maps that
 * destination to a flow type, caches and tracks the flow type, and then posts the navigation event
 * as a SingleEvent on LiveData.
 */
package com.ralvorio.jobchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.state.JobChangeLandingViewState
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.ui.tracking.JobChangeInteraction
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase
import com.ralvorio.jobchange.usecase.FetchJobChangeLandingModelUseCase
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JobChangeLandingViewModel @AssistedInject constructor(
    private val fetchScreenModelUseCase: FetchJobChangeLandingModelUseCase,
    internal val cacheJobChangeHomeStateUseCase: CacheJobChangeHomeStateUseCase,
    internal val cacheJobChangeFlowTypeUseCase: CacheJobChangeFlowTypeUseCase,
    private val onSameEmployerFlowSelectedRoutingUseCase: OnSameEmployerFlowSelectedRoutingUseCase,
    internal val eventTracker: JobChangeEventTracker,
) : ViewModel() {

    private val viewState = MutableStateFlow<JobChangeLandingViewState>(JobChangeLandingViewState.Empty)
    val viewStateFlow: StateFlow<JobChangeLandingViewState> = viewState.asStateFlow()

    fun fetchScreenData() {
        viewModelScope.launch {
            when (val screenModel = fetchScreenModelUseCase.fetchJobChangeLandingModel()) {
                is Result.Success -> viewState.update { JobChangeLandingViewState.Default(screenModel.data) }
                is Result.Failure -> {
                    // A failure keeps whatever screen model the current state holds, so after an
                    // earlier success the error still carries that content, while a failure on the
                    // first load carries the model held by Empty.
                    viewState.update { JobChangeLandingViewState.Error(it.screenModel) }
                }
            }
        }
    }

    private val mutableNavEvents = MutableLiveData<SingleEvent<JobChangeNavEvent>>()
    val navEvents: LiveData<SingleEvent<JobChangeNavEvent>> = mutableNavEvents

    fun onSameEmployerClicked() {
        viewModelScope.launch {
            val event = onSameEmployerFlowSelectedRoutingUseCase.invoke()
            // For example, GoToSameEmployerDDAScreen maps to SAME_EMPLOYER_DDA_FLOW; any other
            // event still navigates but is recorded as UNKNOWN_FLOW.
            val jobChangeFlowType = when(event) {
                is JobChangeNavEvent.GoToSameEmployerLBAScreen -> {
                    JobChangeFlowType.SAME_EMPLOYER_LBA_FLOW
                }
                is JobChangeNavEvent.GoToSameEmployerDDAScreen -> {
                    JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW
                }
                else -> {
                    JobChangeFlowType.UNKNOWN_FLOW
                }
            }
            cacheJobChangeFlowTypeUseCase.invoke(flowType = jobChangeFlowType)
            // The tracked parameter is the enum name, for example flowType mapped to
            // SAME_EMPLOYER_LBA_FLOW.
            val params = mapOf("flowType" to jobChangeFlowType.name)
            eventTracker.trackInteraction(JobChangeInteraction.Landing.SameEmployer, params)
            // Posted last, after the flow type is cached and the tap is tracked, so both are done
            // before any navigation.
            mutableNavEvents.value = SingleEvent(event)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(): JobChangeLandingViewModel
    }
}
