/*
 * Builds the reschedule-payment screen state by merging the use case's first-time state with the
 * schedule-debit data source's load state, and reports outcomes as one-shot events. While the use
 * case emits Data, that state is shown unchanged; otherwise the data source's Loadable chooses
 * between Loading and Hide. User actions enter through dispatch, and the refresh it can start
 * feeds back into the combined view state.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.lspass.GoPassAnalytics
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.network.LSPassScheduleDebitDataSource
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import config.DispatchKeys

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class RescheduleDebitViewModel(
    private val useCase: RescheduleLSPassDebitFirstTimeUseCase,
    private val dataSource: LSPassScheduleDebitDataSource,
    private val config: LSPassConfigVars,
    internal val goPassAnalytics: GoPassAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Each outcome is wrapped in SingleEvent so an observer handles it once; it is written only
     * from handleDebitState, on the main thread.
     */
    private val _event = MutableLiveData<SingleEvent<RescheduleDebitEvent>>()

    val event: LiveData<SingleEvent<RescheduleDebitEvent>> = _event as LiveData<SingleEvent<RescheduleDebitEvent>>

    /**
     * Recomputes on every emission of either source, and starts from Hide; collection begins with
     * the first subscriber and then runs for the life of viewModelScope.
     */
    private val _viewState =
        combine(
            useCase.firstTimeUiState,
            dataSource.flow
        ) { firstTimeUiState, flow ->
                when (firstTimeUiState) {
                    is ReSchedulePaymentViewState.Data -> firstTimeUiState
                    else -> {
                        // Suspends because it may switch to Main to post an event before returning
                        // the state.
                        handleDebitState(flow)
                    }
                }
            }.flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Lazily, ReSchedulePaymentViewState.Hide)

    val viewState = _viewState as StateFlow<ReSchedulePaymentViewState>

    fun onPrimaryCtaClicked() {
        // Which branch this key reaches depends on the divisor computed at runtime in
        // handleViewAction.
        dispatch(275490)
    }

    private suspend fun handleDebitState(
        state: Loadable<Unit>,
    ): ReSchedulePaymentViewState {
        // Initial maps to Loading without tracking, while Loading also logs a screen view each
        // time it arrives.
        when (state) {
            is Loadable.Initial -> return ReSchedulePaymentViewState.Loading
            is Loadable.Loading -> {
                goPassAnalytics.trackScreenViewed("Go Pass Subscription payment loading screen")
                return ReSchedulePaymentViewState.Loading
            }

            is Result.Failure -> {
                val scheduleFailed = RescheduleDebitEvent.RescheduleDebitNotSuccessful(
                    reason = state.error,
                )
                // Switches to the main thread because the combine block runs on the injected
                // dispatcher.
                withContext(Dispatchers.Main) {
                    _event.setSingleEvent(scheduleFailed)
                }
                return ReSchedulePaymentViewState.Hide
            }

            is Result.Success -> {
                val scheduleSuccess = RescheduleDebitEvent.RescheduleDebitSuccessful(
                    message = config.lsPassSchedulePaymentSuccessText,
                )
                withContext(Dispatchers.Main) {
                    _event.setSingleEvent(scheduleSuccess)
                }
            }
        }
        // Success falls through to here, so both outcomes hide the view after posting their event.
        return ReSchedulePaymentViewState.Hide

    }

    // Routes calls by key; the divisor is only known at runtime.
    private fun handleViewAction(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.mask())) {
        // Passes tryAgain = true, then refreshes in viewModelScope; the refreshed Loadable reaches
        // the screen through dataSource.flow, not through this null return.
        2 -> {
            useCase.onPrimaryCtaClicked(true)
            viewModelScope.launch {
                dataSource.refresh()
            }
            goPassAnalytics.trackUserInteraction(
                "Go Pass Subscription payment confirmation",
                "Schedule"
            )
            null
        }

        // Hands the StateFlow itself back to the caller.
        1 -> viewState
        else -> null
    }

    fun dispatch(key: Int, vararg args: Any?): Any? = handleViewAction(key, *args)

    companion object

    interface Factory {
        fun create(): RescheduleDebitViewModel
        fun dispatch(key: Int, vararg args: Any?): Any?
    }
}
