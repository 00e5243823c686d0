/*
 * Drives the reschedule-debit screen by merging the use case's first-time prompt state with the
 * data source's debit request state into one StateFlow. It also sends one-shot success or failure
 * events through LiveData. The prompt's Data state wins whenever it is present. Otherwise the
 * debit request's Loadable is mapped to Loading or Hide, and its result is sent as an event.
 * Tapping the primary button dismisses the prompt and then launches a data source refresh, whose
 * new states flow back through the same combine.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RescheduleDebitViewModel(
    private val useCase: RescheduleGoPassDebitFirstTimeUseCase,
    private val dataSource: GoPassScheduleDebitDataSource,
    val config: GoPassConfigVars,
    val goPassAnalytics: GoPassAnalytics,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds one-shot events, each wrapped in SingleEvent, and is exposed read-only as viewState.
     */
    val mutableViewState = MutableLiveData<SingleEvent<RescheduleDebitEvent>>()
    val viewState: LiveData<SingleEvent<RescheduleDebitEvent>> = mutableViewState

    // The first-time prompt takes precedence over the state of the debit request.
    val viewStateFlow: StateFlow<ReSchedulePaymentViewState> = useCase.firstTimeUiState
        .combine(dataSource.state) { firstTimeState, debitState ->
            when (firstTimeState) {
                is ReSchedulePaymentViewState.Data -> firstTimeState
                else -> debitState.handleDebitState()
            }
        }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ReSchedulePaymentViewState.Hide)

    /**
     * Maps the debit Loadable to a view state. Initial and Loading give Loading. Failure and
     * Success each post an event and then fall through to Hide, so the sheet closes once a result
     * is known.
     */
    private suspend fun Loadable<Unit>.handleDebitState(): ReSchedulePaymentViewState {
        when (this) {
            is Loadable.Initial -> return ReSchedulePaymentViewState.Loading
            is Loadable.Loading -> {
                goPassAnalytics.trackingManager.trackScreenViewWithDefaults(
                    screenName = "Go Pass Subscription payment loading screen"
                )
                return ReSchedulePaymentViewState.Loading
            }
            is Result.Failure -> withContext(Dispatchers.Main) {
                // The combine runs on the injected dispatcher, so the event is posted only after
                // switching to the main dispatcher.
                mutableViewState.setSingleEventValue(
                    RescheduleDebitEvent.RescheduleDebitNotSuccessful(error = error)
                )
            }
            is Result.Success -> withContext(Dispatchers.Main) {
                mutableViewState.setSingleEventValue(
                    RescheduleDebitEvent.RescheduleDebitSuccessful(
                        message = config.goPassSchedulePaymentSuccessText
                    ),
                )
            }
        }
        return ReSchedulePaymentViewState.Hide
    }

    fun onPrimaryCtaClicked() {
        // Dismissing first stops the first-time state from being Data, so the combined flow then
        // shows the refresh's Loading state and result instead of the prompt.
        useCase.dismissFirstTimeUse()
        viewModelScope.launch {
            dataSource.refresh()
        }
        goPassAnalytics.track(goPass = "Schedule", viewName = "Go Pass Subscription payment confirmation")
    }

    companion object

    interface Factory {
        fun create(): RescheduleDebitViewModel
    }
}
