/*
 * Loads the credit use data and exposes it to the screen as a state flow, while posting one-shot
 * title events and sending analytics. Construction forces a refresh and then collects the
 * repository state for the view model's lifetime. refresh() only re-triggers the data source and
 * relies on that running collection to publish the result. Analytics calls read the latest state,
 * so a screen view carries a percentage only after a success has been published.
 */
package com.ralvorio.creditmonitoring.credituse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.data.CreditUseEvent
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository
import com.ralvorio.creditmonitoring.credituse.data.CreditUseViewState
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditUseViewModel(
    private val creditUseRepository: CreditUseRepository,
    private val creditMonitoringAnalytics: CreditMonitoringAnalytics
) : ViewModel() {

    /**
     * Starts as loading so the screen has a state before the first emission arrives.
     */
    private val mutableViewState = MutableStateFlow<Loadable<CreditUseViewState>>(Loadable.Loading())
    internal val viewState: StateFlow<Loadable<CreditUseViewState>> = mutableViewState
    private val mutableEvents = MutableLiveData<SingleEvent<CreditUseEvent>>()
    internal val events: LiveData<SingleEvent<CreditUseEvent>> = mutableEvents

    init {
        // Refresh first, then publish every state the repository emits
        viewModelScope.launch {
            creditUseRepository.dataSource.refresh(forceRefresh = true)
            creditUseRepository.getCreditUseState().collect {
                // The state is assigned before the title event is posted, so a trackScreenView
                // call made in response to that event reads the success data.
                mutableViewState.value = it
                if (it is Result.Success) { // Success means is not loading nor error
                    mutableEvents.setSingleEventValue(CreditUseEvent.UpdateTitle(it.data.title))
                }
            }
        }
    }

    /**
     * Emits nothing itself; new data reaches the screen through the collection started in init.
     */
    fun refresh() {
        viewModelScope.launch {
            creditUseRepository.dataSource.refresh(forceRefresh = true)
        }
    }

    fun onLoansExpandToggleClicked(expanded: Boolean) {
        // The label follows the flag: true sends loansExpand and false sends loansCollapse.
        creditMonitoringAnalytics.trackCreditMonitoringElementInteraction(
            UserViewedScreenParameters.ScreenName.CreditUse.value,
            if (expanded) "loansExpand" else "loansCollapse",
        )
    }

    fun onLinesOfCreditExpandToggleClicked(expanded: Boolean) {
        creditMonitoringAnalytics.trackCreditMonitoringElementInteraction(
            UserViewedScreenParameters.ScreenName.CreditUse.value,
            if (expanded) "linesOfCreditExpand" else "linesOfCreditCollapse",
        )
    }

    fun trackScreenView() {
        creditMonitoringAnalytics.trackScreenViewed(
            UserViewedScreenParameters.ScreenName.CreditUse,
            ManualPaymentViewUtils.mapOfIntegerLabel(
                (viewState.value as? Result.Success<CreditUseViewState>)?.data?.creditUsedPercentage,
                "creditUse"
            )
        )
    }
}
