/*
 * Drives an employer-search screen by publishing one-shot events through a single LiveData stream.
 * fetchDirectDepositForm wraps the form-info use case between loading events, then emits either an
 * error or the download details. searchEmployers shows a spinner, cancels any running search and
 * emits results, a no-results event carrying the query, or an error. Both run on viewModelScope,
 * so their work stops when the ViewModel is cleared.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.ddupgrade.models.event.EmployerSearchEvent
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo.GetDirectDepositFormInfoResult
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfo.GetDirectDepositFormInfoUseCase
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
internal class EmployerSearchViewModel @Inject constructor(
    private val repository: PayrollProviderRepository,
    private val userModelPrefs: UserModelPrefs,
    private val getDirectDepositFormInfo: GetDirectDepositFormInfoUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<SingleEvent<EmployerSearchEvent>>()
    val viewState: LiveData<SingleEvent<EmployerSearchEvent>> = _viewState

    /**
     * The running search coroutine, kept so the next query can cancel it; null until the first
     * search.
     */
    private var searchJob: Job? = null

    fun fetchDirectDepositForm() {
        viewModelScope.launch {
            _viewState.setSingleEvent(EmployerSearchEvent.ShowLoading)
            val result = getDirectDepositFormInfo()
            // Emitted before branching, so the loader is hidden on both success and failure.
            _viewState.setSingleEvent(EmployerSearchEvent.DismissLoading)
            when (result) {
                is GetDirectDepositFormInfoResult.Failure -> {
                    _viewState.setSingleEvent(EmployerSearchEvent.ShowError)
                }

                is GetDirectDepositFormInfoResult.Success -> {
                    _viewState.setSingleEvent(
                        EmployerSearchEvent.DownloadForm(
                            result.accessToken,
                            result.url,
                            result.fileName
                        )
                    )
                }
            }
        }
    }

    fun searchEmployers(query: String) {
        // Emitted synchronously, before the old search is cancelled, so the spinner shows even
        // while a previous query is being replaced.
        _viewState.setSingleEvent(EmployerSearchEvent.ShowSpinner)
        // Only the latest search is allowed to publish results
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The user id is read on every search, not cached.
            val userId = userModelPrefs.getUserId()
            when (val result = repository.searchEmployer(userId, "SWITCH", query)) {
                is Try.Success -> {
                    val providers = result.value.providers

                    // A null provider list counts as empty, so a query returning no providers
                    // yields ShowNoResults(query) and the screen can echo the query.
                    if (providers.isNullOrEmpty()) {
                        _viewState.setSingleEvent(EmployerSearchEvent.ShowNoResults(query))
                    } else {
                        _viewState.setSingleEvent(EmployerSearchEvent.ShowResults(providers))
                    }
                }

                is Try.Failure -> {
                    _viewState.setSingleEvent(EmployerSearchEvent.ShowError)
                }
            }
        }
    }

    companion object
}
