/*
 * Drives the commute question screen. On initialize it fetches a preselected earnings method and,
 * if there is one, answers the question automatically. Each answer is tracked for analytics and
 * sent as a one-shot event on a shared flow, as are exit and privacy-link events. A state flow
 * shows when loading is under way.
 */
package com.ralvorio.workinfo.workaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import com.ralvorio.workinfo.workaddress.models.CommuteToWorkLocationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommuteToWorkLocationViewModel(
    val externalDocumentConfigVars: ExternalDocumentConfigVars,
    private val getPreselectedEarningsMethodUseCase: GetPreselectedEarningsMethodUseCase,
    internal val trackingManager: TrackingManager
) : ViewModel() {
    companion object {
        private const val TAG_YES_BUTTON = "yes button"
        private const val TAG_NO_BUTTON = "no button"
    }

    private val mutableState =
        MutableStateFlow<CommuteToWorkLocationState>(CommuteToWorkLocationState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * With extraBufferCapacity 1, tryEmit does not fail while one event waits for a slow
     * collector; with no subscribers, the event is dropped.
     */
    private val mutableEvents =
        MutableSharedFlow<CommuteToWorkLocationEvent>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    fun initialize() {
        viewModelScope.launch {
            loadPreselectedEarningsMethod()
        }
    }

    /**
     * Shows Loading only while the use case runs and returns to Idle before mapping the result, so
     * any automatic answer is emitted after loading ends; if execute throws, the state stays
     * Loading.
     */
    suspend fun loadPreselectedEarningsMethod() {
        mutableState.update { CommuteToWorkLocationState.Loading }
        val earningsMethod = getPreselectedEarningsMethodUseCase.execute()
        mutableState.update { CommuteToWorkLocationState.Idle }
        // WEV gives the No answer, GPS gives Yes, and NONE leaves the question to the user.
        when (earningsMethod) {
            EarningsMethod.WEV -> selectAnswer(false)
            EarningsMethod.GPS -> selectAnswer(true)
            EarningsMethod.NONE -> { /* Do nothing */
            }
        }
    }

    /**
     * True means Yes and false means No; the chosen tag and label pair is tracked before the
     * matching answer event is emitted.
     */
    fun selectAnswer(withdrawalEligibility: Boolean) {
        val (tag, analyticsText) = if (withdrawalEligibility) {
            TAG_YES_BUTTON to "act-e27 GPS"
        } else {
            TAG_NO_BUTTON to "act-e27 WEV"
        }
        trackingManager.trackElementInteraction(tag, "act-e27 Commute question", mapOf("option" to analyticsText))

        if (withdrawalEligibility) {
            mutableEvents.tryEmit(CommuteToWorkLocationEvent.OnAnswer.Yes)
        } else {
            mutableEvents.tryEmit(CommuteToWorkLocationEvent.OnAnswer.No)
        }
    }

    fun exit() {
        mutableEvents.tryEmit(CommuteToWorkLocationEvent.OnExit)
    }

    /**
     * Sends the configured full privacy notice link for the screen to open.
     */
    fun openPrivacyPolicy() {
        mutableEvents.tryEmit(CommuteToWorkLocationEvent.OpenUrl(externalDocumentConfigVars.fullPrivacyNoticeLink))
    }
}
