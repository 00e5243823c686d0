/*
 * Holds the browse-employer screen state: on creation it fetches the top employers once, and later
 * calls search by query with a one-second debounce. Results and failures go out through events as
 * single events, starting from Loading. Both the top list and each successful search replace
 * shownEmployers, so a position passed to selectEmployer indexes whichever list was sent last.
 */
package com.ralvorio.workinfo.browseemployer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.ServerException
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.network.nativeapi.model.Employer
import com.ralvorio.workinfo.browseemployer.models.EmployerRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FragBrowserEmployerViewModel constructor(
    private val tracker: TrackingManager,
    private val repository: EmployerRepository
) : ViewModel() {

    /**
     * The running search, kept so a new search can cancel it.
     */
    private var job: Job? = null

    private val _events: MutableLiveData<SingleEvent<BrowserEmployerEvent>> =
        MutableLiveData(SingleEvent(BrowserEmployerEvent.Loading))
    val events: LiveData<SingleEvent<BrowserEmployerEvent>> = _events

    /**
     * Last query a search started with; compared against the next call to decide whether to wait.
     */
    var currentQuery: String = ""

    /**
     * The employers of the last list sent to the screen, which item positions refer to.
     */
    private var shownEmployers: List<Employer> = emptyList()

    init {
        viewModelScope.launch {
            when (val result = repository.fetchEmployersInfo()) {
                is Try.Success -> {
                    // A null list is treated as empty, so TopEmployerLoaded is still sent.
                    shownEmployers = result.value ?: emptyList()
                    _events.setSingleEventValue(BrowserEmployerEvent.TopEmployerLoaded(shownEmployers))
                }
                is Try.Failure -> {
                    val exception = result.exception
                    // A ServerException becomes a server-error event with its message; every other
                    // failure is passed on whole as TopEmployerException.
                    if (exception is ServerException) {
                        // A response that is not a StatusMessageResponse yields the message "null"
                        _events.setSingleEventValue(
                            BrowserEmployerEvent.TopEmployerServerError(
                                (exception.errorJson as? StatusMessageResponse)?.messageRaw.toString()
                            )
                        )
                    } else {
                        _events.setSingleEventValue(
                            BrowserEmployerEvent.TopEmployerException(result.exception)
                        )
                    }
                }
            }
        }
    }

    fun searchEmployer(query: String) {
        // Cancelling also ends a pending delay: typing "ab" then "abc" within a second cancels the
        // "ab" search, and only "abc" is searched after its own one-second wait.
        job?.cancel()
        job = viewModelScope.launch {
            // Debounce: wait before searching when the query has changed
            if (currentQuery != query) {
                currentQuery = query
                // Each call cancels the previous search and launches its own. A call whose query is already stored, even
                // during another call's wait, searches at once.
                delay(1000)
            }

            when (val result = repository.searchEmployers(30, query)) {
                is Try.Success -> {
                    // A null result or a failure sends nothing, tracks nothing and keeps
                    // shownEmployers as it was.
                    result.value?.let {
                        tracker.track("event.employer.searched")
                        shownEmployers = it
                        _events.setSingleEventValue(
                            if (it.isNotEmpty()) {
                                BrowserEmployerEvent.SearchLoaded(it)
                            } else {
                                BrowserEmployerEvent.SearchEmpty
                            }
                        )
                    }
                }
                is Try.Failure -> {
                }
            }
        }
    }

    /**
     * Positions outside the shown list, or any position before a list arrives, are ignored.
     */
    fun selectEmployer(position: Int) {
        shownEmployers.getOrNull(position)?.let {
            _events.setSingleEventValue(BrowserEmployerEvent.EmployerSelected(it))
        }
    }
}
