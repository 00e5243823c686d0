/*
 * Drives the total-accounts screen. fetch() asks the use case to reload, then collects its mapped
 * state into loadableState, which starts as Loading. On each success it also posts a one-shot
 * title event with the count of open plus closed accounts. fetchJob keeps a single collector
 * alive, so repeated fetch() calls trigger reloads instead of stacking collectors.
 */
package com.ralvorio.creditmonitoring.totalaccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsEvent
import com.ralvorio.creditmonitoring.totalaccounts.data.TotalAccountsUseViewState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreditMonitoringTotalAccountsViewModel(
    private val useCase: CreditMonitoringTotalAccountsUseCase
) : ViewModel() {

    private val mutableLoadableState: MutableStateFlow<Loadable<TotalAccountsUseViewState>> = MutableStateFlow(Loadable.Loading())
    val loadableState: StateFlow<Loadable<TotalAccountsUseViewState>> = mutableLoadableState

    /**
     * Title updates are sent as SingleEvent values, kept apart from the screen state flow.
     */
    private val mutableTitleEvents: MutableLiveData<SingleEvent<TotalAccountsEvent>> = MutableLiveData()
    val titleEvents: LiveData<SingleEvent<TotalAccountsEvent>> = mutableTitleEvents

    /**
     * Holds the one collector started by fetch(). It is null before the first call, and once it
     * finishes or is cancelled the next fetch() starts a new collector.
     */
    private var fetchJob: Job? = null

    fun fetch() {
        // The running collector shows every later state, so a retry only reloads.
        if (fetchJob?.isActive == true) {
            // The reload runs in its own coroutine, so no second collector is added.
            viewModelScope.launch { useCase.loadTotalAccounts(true) }
            return
        }
        fetchJob = viewModelScope.launch {
            // Force a reload of the data source before observing the mapped state
            useCase.loadTotalAccounts(true)
            useCase.getTotalAccountsUseState().collect { loadable ->
                mutableLoadableState.value = loadable
                if (loadable is Result.Success) {
                    val totalAccounts = loadable.data
                    // For example, 3 open and 2 closed accounts give "5 total accounts". The event
                    // is sent again on every successful emission.
                    val total = totalAccounts.closedAccounts.size + totalAccounts.openAccounts.size
                    mutableTitleEvents.setSingleEventValue(TotalAccountsEvent.UpdateTitle("$total total accounts"))
                }
            }
        }
    }
}
