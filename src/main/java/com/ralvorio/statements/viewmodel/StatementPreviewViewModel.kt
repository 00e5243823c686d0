/*
 * Keeps the screen state in a StateFlow that starts as Loading titled with the file name, and
 * sends one-shot events through LiveData wrapped in SingleEvent. downloadPDF either switches the
 * state to Error or fetches an access token and emits a DownloadStatement event; the download
 * itself is left to the event's observer. downloadId is a public var that callers set, and
 * onShareClicked emits whatever it holds.
 */
package com.ralvorio.statements.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstoken.getAccessTokenOrNull
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The cast throws ClassCastException if the application context is not an Application.
 */
internal class StatementPreviewViewModel(
    internal val trackingManager: TrackingManager,
    context: Context,
    internal val dto: StatementPreviewDto,
    private val getAccessToken: GetAccessTokenUseCase,
) :
    AndroidViewModel(context.applicationContext as Application) {

    /**
     * Builds an instance for one dto; the other dependencies come from the implementation.
     */
    interface Factory {
        fun create(dto: StatementPreviewDto): StatementPreviewViewModel
    }

    private val _events = MutableLiveData<SingleEvent<StatementPreviewEvent>>()
    val events: LiveData<SingleEvent<StatementPreviewEvent>> = _events
    private val _state = MutableStateFlow<StatementPreviewViewState>(
        StatementPreviewViewState.Loading(dto.fileName)
    )
    val state: StateFlow<StatementPreviewViewState> = _state
    /**
     * Starts at 0 and is never assigned in this class, so sharing before a caller sets it sends 0.
     */
    var downloadId: Long = 0L

    /**
     * Uses MutableStateFlow.update, which applies the transform atomically and may run it more
     * than once under contention.
     */
    fun updateState(transform: (StatementPreviewViewState) -> StatementPreviewViewState) {
        _state.update(transform)
    }

    fun onBackClicked() {
        _events.setSingleEventValue(StatementPreviewEvent.OnBack)
    }

    fun onShareClicked() {
        _events.setSingleEventValue(StatementPreviewEvent.OnShareFile(downloadId))
    }

    fun downloadPDF() {
        viewModelScope.launch {
            // An empty URL or product name moves to Error, keeping the current title, and emits no
            // download event.
            if (dto.url.isEmpty() || dto.productName.isEmpty()) {
                _state.update {
                    StatementPreviewViewState.Error(it.title)
                }
            } else {
                // When no token is available the null becomes an empty string, so the download
                // event is still emitted.
                val accessToken = getAccessToken().getAccessTokenOrNull().orEmpty()
                _events.setSingleEventValue(
                    StatementPreviewEvent.DownloadStatement(
                        dto.fileName, dto.productName, dto.url, accessToken
                    )
                )
            }
        }
    }
}
