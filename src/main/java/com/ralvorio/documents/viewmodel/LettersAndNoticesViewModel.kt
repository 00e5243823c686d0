/*
 * Maps the repository's letter documents to a screen view state and starts refreshes. state turns
 * each Result into a view state and keeps it as a StateFlow; fetchNotices always refreshes, while
 * refreshPendingQueue refreshes only after pendingNotices has been set.
 */
package com.ralvorio.documents.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.document.model.RalvoRioLetterNotices
import com.ralvorio.data.document.repos.ServiceDocumentRepository
import com.ralvorio.documents.model.LettersAndNoticesActivityViewState
import com.ralvorio.documents.util.DocumentCenterEventTracker
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LettersAndNoticesViewModel @AssistedInject constructor(
    private val serviceDocumentRepository: ServiceDocumentRepository,
    internal val eventTracker: DocumentCenterEventTracker,
) :
    ViewModel() {

    var pendingNotices: RalvoRioLetterNotices? = null
    /**
     * Has one %s placeholder for String.format.
     */
    val fileUrlTemplate = "https://api.documents.example/document-delivery/external/documents/%s/file"

    @AssistedFactory
    interface Factory {
        fun create(): LettersAndNoticesViewModel
    }

    /**
     * Success with items gives Content, an empty list gives Empty, Failure gives Error, and any
     * other Result gives Loading; Eagerly collects from construction on, so Loading holds until
     * the first emission.
     */
    val state = serviceDocumentRepository.getLetterDocuments().map { result ->
        when (result) {
            is Result.Success -> {
                val notices = result.data
                if (notices.isNotEmpty()) LettersAndNoticesActivityViewState.Content(notices)
                else LettersAndNoticesActivityViewState.Empty
            }
            is Result.Failure -> LettersAndNoticesActivityViewState.Error
            else -> LettersAndNoticesActivityViewState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LettersAndNoticesActivityViewState.Loading)

    fun fetchNotices() {
        viewModelScope.launch {
            serviceDocumentRepository.refreshDocuments()
        }
    }

    /**
     * pendingNotices is cleared as soon as the refresh is launched, not when it ends, so a repeat
     * call in the meantime returns early.
     */
    fun refreshPendingQueue() {
        if (pendingNotices == null) return
        viewModelScope.launch {
            serviceDocumentRepository.refreshDocuments()
        }
        pendingNotices = null
    }
}
