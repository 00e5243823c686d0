package com.landemex.models.viewmodel.funnel.bank

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.datamanager.funnel.bank.BankDataManager
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import androidx.lifecycle.map
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.Try

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class BrowseBankViewModel(
    private val dataManager: BankDataManager,
    private var viewState: BrowseBankState = BrowseBankState()
) : StateHandlingBaseViewModel() {

    // Mark: - Private Members

    private var apiJob: Job? = null
    private val _event: MutableLiveData<SingleEvent<BrowseBankEvent>> = MutableLiveData()
    private val stateEvent = MutableLiveData<ViewStateEvent>()
    private var currentSearchTag: String = ""

    // Mark: - Accessors

    fun getEvent(): LiveData<SingleEvent<BrowseBankEvent>> = _event

    val state: LiveData<BrowseBankState> =
        stateEvent.map { event ->
            transition(viewState, event).also {
                // Storing the result makes onBankSelected index the list that was last emitted,
                // not an older one.
                viewState = it
            }
        }

    // Mark: - Lifecycle Hooks

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // Do nothing
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // Do nothing
    }

    // Mark: - Public Interface

    /**
     * Action taken to handle an update to the search text in the bank list.
     *
     * @param query the current search query.
     */
    fun searchBankList(query: String) {
        // An empty query never reaches searchBanks; it shows the popular list instead.
        if (query.isEmpty()) {
            loadBanks()
            return
        }

        searchBanks(query)
    }

    /**
     * Action taken when the 'bank not found' button is selected.
     */
    fun onNotFoundTapped() {
        _event.setSingleEvent(BrowseBankEvent.GotoNotFound)
    }

    /**
     * Action taken when the 'other bank' button is selected.
     */
    fun onOtherTapped() {
        _event.setSingleEvent(BrowseBankEvent.GotoOther)
    }

    /**
     * Action taken when a bank list item is selected.
     *
     * @param index the index of the bank item selected from the list.
     */
    fun onBankSelected(index: Int) {
        // The index must fall within the bank list currently held in viewState.
        _event.setSingleEvent(
            BrowseBankEvent.GotoSelectedBank(
                viewState.bankList[index],
                viewState.isSearchResult
            )
        )
    }

    // Mark: - Helpers

    /**
     * Loads and displays popular banks.
     */
    fun loadBanks() {
        stateEvent.value = ViewStateEvent.Loading
        currentSearchTag = ""
        // Cancelling any search still in flight keeps its late result from replacing the popular
        // list.
        apiJob?.cancel()
        apiJob = viewModelScope.launch {
            val event = when (val banksResult = dataManager.getPopularBanks()) {
                is Try.Success -> {
                    // An empty success is reported as BankNotFound rather than as an empty loaded
                    // list.
                    if (banksResult.value.isEmpty()) {
                        ViewStateEvent.BankNotFound
                    } else {
                        ViewStateEvent.BankLoaded(banksResult.value, false)
                    }
                }
                is Try.Failure -> {
                    Timber.e(banksResult.exception)
                    // Only a failure to load popular banks sends a navigation event; search
                    // failures only change the state.
                    _event.setSingleEvent(BrowseBankEvent.GotoError(banksResult.exception))
                    ViewStateEvent.Error(banksResult.exception)
                }
            }

            // viewModelScope runs on the main thread, so setting value directly is allowed here.
            stateEvent.value = event
        }
    }

    /**
     * Retrieves bank search results for the provided query and displays them.
     *
     * @param query the search query used to retrieve relevant banks for display.
     */
    private fun searchBanks(query: String) {
        // Repeats of the same query are skipped. loadBanks clears the tag, so a query typed again
        // after clearing the field is searched again.
        if (currentSearchTag == query) {
            Timber.v("Search query was the same as the previous one. Aborting search execution.")
            return
        }

        stateEvent.value = ViewStateEvent.Loading
        currentSearchTag = query
        // Cancelling the earlier request keeps a slower, older response from overwriting these
        // results.
        apiJob?.cancel()
        apiJob = viewModelScope.launch {

            val event = when (val banksResult = dataManager.getBankSearchResults(query)) {
                is Try.Success -> {
                    Timber.v("Received ${banksResult.value.size} search results for $query")
                    if (banksResult.value.isEmpty()) {
                        ViewStateEvent.BankNotFound
                    } else {
                        ViewStateEvent.BankLoaded(banksResult.value, true)
                    }
                }
                is Try.Failure -> {
                    Timber.e(banksResult.exception)
                    ViewStateEvent.Error(banksResult.exception)
                }
            }

            stateEvent.value = event
        }
    }
}
