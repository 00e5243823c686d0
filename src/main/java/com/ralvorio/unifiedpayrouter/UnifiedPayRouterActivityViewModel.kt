/*
 * Runs the enrollment check and exposes the result as a routing state, reporting each attempt to
 * the RUM tracker. checkEnrollment cancels any earlier attempt and emits Loading. It then maps a
 * Success of true to ShowDashboard and false to ShowOnboarding, and maps a Failure or a thrown
 * exception to Error carrying the message. Factory builds the model from the two injected
 * dependencies.
 */
package com.ralvorio.unifiedpayrouter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.unifiedpayrouter.instrumentation.EnrollmentDestination
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UnifiedPayRouterActivityViewModel(
    private val checkUPREnrollmentUseCase: CheckUPREnrollmentUseCase,
    private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker,
) : ViewModel() {

    /**
     * Public and mutable so FragmentResultListener can set ShowDashboard directly, while the
     * activity collects the read-only stateFlow.
     */
    val state = MutableStateFlow<UPRRoutingState>(UPRRoutingState.Loading)
    val stateFlow: StateFlow<UPRRoutingState> = state.asStateFlow()

    private var checkJob: Job? = null

    fun checkEnrollment() {
        // Cancelling first means only the latest attempt writes state. The cancelled attempt goes
        // through the CancellationException branch.
        checkJob?.cancel()
        checkJob = viewModelScope.launch {
            unifiedPayRouterRumTracker.startEnrollmentRouting()
            state.value = UPRRoutingState.Loading
            try {
                when (val result = checkUPREnrollmentUseCase.execute()) {
                    is Result.Success -> {
                        // For example, data true yields DASHBOARD with ShowDashboard, and false
                        // yields ONBOARDING with ShowOnboarding.
                        val (destination, routingState) = when (result.data) {
                            true -> EnrollmentDestination.DASHBOARD to
                                UPRRoutingState.ShowDashboard
                            false -> EnrollmentDestination.ONBOARDING to
                                UPRRoutingState.ShowOnboarding
                        }
                        unifiedPayRouterRumTracker.enrollmentRoutingSucceeded(destination)
                        state.value = routingState
                    }
                    is Result.Failure -> {
                        unifiedPayRouterRumTracker.enrollmentRoutingFailed(result.error.message)
                        state.value = UPRRoutingState.Error(
                            result.error.message,
                        )
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // This clause is caught before the generic Exception clause, so a cancelled
                // attempt is not reported as a failure. Rethrowing keeps coroutine cancellation
                // intact.
                unifiedPayRouterRumTracker.endEnrollmentRouting()
                throw e
            } catch (e: Exception) {
                unifiedPayRouterRumTracker.enrollmentRoutingFailed(e.message)
                state.value = UPRRoutingState.Error(e.message)
            }
        }
    }

    class Factory(
        private val checkUPREnrollmentUseCase: CheckUPREnrollmentUseCase,
        private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker,
    ) : ViewModelProvider.Factory {
        /**
         * Whatever class is requested, create returns an UnifiedPayRouterActivityViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            UnifiedPayRouterActivityViewModel(checkUPREnrollmentUseCase, unifiedPayRouterRumTracker) as T
    }
}
