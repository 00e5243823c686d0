/*
 * Drives an onboarding screen that loads pages and then enrolls the user. Page loading and
 * enrollment each run in viewModelScope and cancel their own previous job before starting. Both
 * publish to the state flow, moving through Loading to Idle or Error, and both report start,
 * success, failure or cancellation to the RUM tracker. A successful enrollment restores the page
 * list captured at click time and then sends a one-shot event. Factory builds the view model from
 * the same three dependencies.
 */
package com.ralvorio.unifiedpayrouter.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.onboarding.model.OnboardingPageUiModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.ralvorio.kmp.unifiedpayrouter.common.Result as EnrollResult

class OnboardingViewModel(
    private val getUPROnboardingPagesUseCase: GetUPROnboardingPagesUseCase,
    private val enrollUserIntoUPRUseCase: EnrollUserIntoUPRUseCase,
    private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker
) : ViewModel() {

    /**
     * Each job is kept only so a repeated call can cancel the earlier run; cancelling it triggers
     * that run's end-tracking branch.
     */
    private var loadPagesJob: Job? = null
    private var onGotItJob: Job? = null

    /**
     * The flow starts in Loading, so the UI shows progress before loadPages runs, and the Idle
     * guard does not block the first call.
     */
    private val mutableState = MutableStateFlow<OnboardingUiState>(OnboardingUiState.Loading)
    val state = mutableState.asStateFlow()

    // Signals a successful enrollment to the UI
    private val events = Channel<Unit>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and buffered events wait until a
     * collector appears, so a success is not lost while the UI is not collecting.
     */
    val eventsFlow = events.receiveAsFlow()

    fun loadPages() {
        // Loading is skipped once the state is Idle, including after a successful enrollment; a
        // call from Loading or Error restarts it.
        if (mutableState.value is OnboardingUiState.Idle) return
        loadPagesJob?.cancel()
        loadPagesJob = viewModelScope.launch {
            unifiedPayRouterRumTracker.startOnboardingPageLoad()
            mutableState.value = OnboardingUiState.Loading
            try {
                when (val pages = getUPROnboardingPagesUseCase.execute()) {
                    is Result.Success -> {
                        unifiedPayRouterRumTracker.onboardingPageLoadSucceeded(pages.data.size)
                        val uiPages = pages.data.map { page ->
                            OnboardingPageUiModel(
                                title = page.title,
                                subtitle = page.subtitle,
                                illustrationUrl = page.illustrationUrl
                            )
                        }
                        mutableState.value = OnboardingUiState.Idle(uiPages)
                    }
                    is Result.Failure -> {
                        unifiedPayRouterRumTracker.onboardingPageLoadFailed(pages.error.message)
                        mutableState.value = OnboardingUiState.Error(pages.error.message)
                    }
                }
            } catch (ce: CancellationException) {
                unifiedPayRouterRumTracker.endOnboardingPageLoad()
                throw ce
            } catch (e: Exception) {
                unifiedPayRouterRumTracker.onboardingPageLoadFailed(e.message)
                mutableState.value = OnboardingUiState.Error(e.message)
            }
        }
    }

    fun onGotItClicked() {
        val currentPages = (mutableState.value as? OnboardingUiState.Idle)?.pages ?: emptyList()

        onGotItJob?.cancel()
        onGotItJob = viewModelScope.launch {
            unifiedPayRouterRumTracker.startOnboardingEnrollment()
            mutableState.value = OnboardingUiState.Loading
            try {
                when (val result = enrollUserIntoUPRUseCase.enroll()) {
                    is EnrollResult.Success -> {
                        unifiedPayRouterRumTracker.onboardingEnrollmentSucceeded()
                        mutableState.value = OnboardingUiState.Idle(currentPages)
                        // The state is set before the event is sent, so a collector reacting to
                        // the event already sees Idle.
                        events.send(Unit)
                    }
                    is EnrollResult.Failure -> {
                        unifiedPayRouterRumTracker.onboardingEnrollmentFailed(result.error.message)
                        mutableState.value = OnboardingUiState.Error(result.error.message)
                    }
                }
            } catch (ce: CancellationException) {
                unifiedPayRouterRumTracker.endOnboardingEnrollment()
                throw ce
            } catch (e: Exception) {
                unifiedPayRouterRumTracker.onboardingEnrollmentFailed(e.message)
                mutableState.value = OnboardingUiState.Error(e.message)
            }
        }
    }

    class Factory(
        private val getUPROnboardingPagesUseCase: GetUPROnboardingPagesUseCase,
        private val enrollUserIntoUPRUseCase: EnrollUserIntoUPRUseCase,
        private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each request returns an OnboardingViewModel whatever modelClass is, so the unchecked
            // cast assumes callers ask for this class.
            @Suppress("UNCHECKED_CAST")
            return OnboardingViewModel(
                getUPROnboardingPagesUseCase,
                enrollUserIntoUPRUseCase,
                unifiedPayRouterRumTracker
            ) as T
        }
    }
}
