/*
 * Loads payment history from the repository and exposes it as a Loadable state flow, plus one-shot
 * events for the fragment. On creation it forces a refresh, then mirrors every emitted state, and
 * each success also emits a title event. Retry repeats the forced refresh. Screen tracking
 * attaches the paid percentage only when the current state is a success.
 */
package com.ralvorio.creditmonitoring.paymenthistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository
import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentHistoryEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentHistoryViewModel(
    private val repository: CreditMonitoringPaymentHistoryRepository,
    private val analytics: CreditMonitoringAnalytics
) : ViewModel() {

    /**
     * Starts as Loading so the screen has a value before the first emission.
     */
    private val mutableState = MutableStateFlow<Loadable<PaymentHistoryState>>(Loadable.Loading())
    val state: StateFlow<Loadable<PaymentHistoryState>> = mutableState

    init {
        viewModelScope.launch {
            // Force a fresh load before observing the cached payment history
            repository.paymentHistoryDataSource.refresh(null, true)

            repository.getCreditMonitoringPaymentHistoryState().collect { state ->
                mutableState.value = state
                // Only successes raise a title event; loading and error states just update the
                // flow.
                if (state is Result.Success<*>) {
                    mutableEvents.setSingleEventValue(
                        PaymentHistoryEvent.UpdateTitle((state.data as PaymentHistoryState).paymentHistoryTitle)
                    )
                }
            }
        }
    }

    /**
     * Only triggers a forced refresh; any resulting states reach the screen through the collector
     * started in init.
     */
    fun retry() {
        viewModelScope.launch {
            repository.paymentHistoryDataSource.refresh(null, true)
        }
    }

    /**
     * Events are wrapped in SingleEvent for one-shot delivery to the fragment.
     */
    private val mutableEvents = MutableLiveData<SingleEvent<PaymentHistoryEvent>>()
    val events: LiveData<SingleEvent<PaymentHistoryEvent>> = mutableEvents

    fun trackScreenViewed() {
        val current = state.value
        analytics.trackScreenViewed(
            UserViewedScreenParameters.ScreenName.PaymentHistory,
            ManualPaymentViewUtils.mapOfIntegerLabel(
                key = if (current is Result.Success<*>) (current.data as PaymentHistoryState).percentagePaid else null,
                label = LABEL
            )
        )
    }

    private companion object {
        private const val LABEL = "paymentHistory"
    }
}
