/*
 * Shared view model for the work-email verification flow. It sends navigation requests as single
 * events on a LiveData, keeps the latest verification response in the SavedStateHandle, and sends
 * analytics events. completeWithResponse ties these together: it stores the response, sets
 * isEmailSaved and then navigates. Two coroutines started in init watch the state flows. Once the
 * email is saved and auto-success is set they track a screen view, and once it is saved and an
 * option is selected they track a button tap, each choosing the auto-success or success variant
 * from the saved response's option-group visibility.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackEvent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.WorkEmailVerificationNotReceivedParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class WorkEmailVerificationNavigationViewModel @AssistedInject constructor(
    internal val trackingManager: TrackingManager,
    @Assisted internal val screenContext: ScreenContext?,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Response stored by completeWithResponse, kept in the saved state
    internal val workEmailResponse = savedStateHandle.getLiveData<WorkEmailResponseModel>(
        WORK_EMAIL_RESPONSE
    )

    /**
     * Only navigate writes to this; events exposes it read-only.
     */
    private val _events = MutableLiveData<SingleEvent<WorkEmailVerificationNavigationEvent>>()
    val events: LiveData<SingleEvent<WorkEmailVerificationNavigationEvent>> = _events

    /**
     * Only completeWithResponse sets isEmailSaved here; nothing in this class writes isAutoSuccess
     * or selectedOption, and a blank selectedOption counts as no choice.
     */
    val isEmailSaved = MutableStateFlow(false)
    val isAutoSuccess = MutableStateFlow(false)
    val selectedOption = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // The block runs for each new pair, so turning one flag off and back on while the
            // other stays true tracks the screen again.
            combine(isAutoSuccess, isEmailSaved) { isAutoSuccess, isEmailSaved ->
                if (isAutoSuccess && isEmailSaved) {
                    // The response is read when the pair changes; with none saved, a default
                    // WorkEmailResponseModel supplies the visibility.
                    if (getWorkEmailResponse().optionGroupVisibility ==
                        View.GONE
                    ) {
                        // A hidden option group marks the auto-success variant
                        trackScreenViewWithDefaults(
                            trackingManager,
                            "Work Email Verification AutoSuccess Screen"
                        )
                    } else {
                        trackScreenView(UserViewedScreenParameters.ScreenName.WorkEmailVerificationSuccessScreen)
                    }
                }
            }.collect()
        }
        viewModelScope.launch {
            // Each new non-blank option while the email is saved tracks another tap, for example
            // switching between two options sends two events, and only the success variant sends
            // the option as a property.
            combine(isEmailSaved, selectedOption) { isEmailSaved, selectedOption ->
                if (isEmailSaved && selectedOption.isNotBlank()) {
                    if (getWorkEmailResponse().optionGroupVisibility == View.GONE) {
                        trackElementInteractionWithDefaults(
                            trackingManager,
                            "wev_autosuccess_primary_button"
                        )
                    } else {
                        trackingManager.trackElementInteraction(
                            "wev_success_primary_button",
                            null,
                            mapOf("selectedOption" to selectedOption)
                        )
                    }
                }
            }.collect()
        }
    }

    /**
     * Screen views go only to the segment tracker, with the screen name mapped into parameters.
     */
    fun trackScreenView(screenName: UserViewedScreenParameters.ScreenName) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            listOf(TrackerNames.getSegmentTrackerName()),
            UserViewedScreenParameters(screenName).toMap()
        )
    }

    /**
     * A tap on a not-received screen element, sent to Segment with the extra properties given.
     */
    fun trackContinueJourneyClick(
        elementName: WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName,
        vararg extras: Pair<String, Any?>
    ) {
        // Map plus the vararg pairs keeps the later value, so an extra whose key is already in the
        // base parameters replaces that entry.
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementParameters(elementName.value).toMap() + extras,
            listOf(TrackerNames.getSegmentTrackerName())
        )
    }

    /**
     * A tap on the contact button, named by its view id.
     */
    fun trackContactUsClick(viewId: String) {
        trackingManager.trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            UserInteractedWithElementParameters(viewId).toMap(),
            listOf(TrackerNames.getSegmentTrackerName())
        )
    }

    fun completeWithResponse(
        navigationEvent: WorkEmailVerificationNavigationEvent?,
        workEmailResponse: WorkEmailResponseModel?
    ) {
        // Written before isEmailSaved flips so the init collectors find this response when they
        // react; a null response is stored too, after which reads fall back to the default model.
        savedStateHandle[WORK_EMAIL_RESPONSE] = workEmailResponse
        isEmailSaved.value = true
        navigate(
            navigationEvent = navigationEvent
        )
    }

    fun navigate(
        navigationEvent: WorkEmailVerificationNavigationEvent?
    ) {
        // A null event falls back to GotoSubmit with its defaults.
        _events.setSingleEventValue(
            navigationEvent ?: WorkEmailVerificationNavigationEvent.GotoSubmit()
        )
    }

    private fun getWorkEmailResponse(): WorkEmailResponseModel {
        // Never returns null, so callers can read fields without a null check.
        return savedStateHandle.get<WorkEmailResponseModel>(
            WORK_EMAIL_RESPONSE
        ) ?: WorkEmailResponseModel()
    }

    /**
     * The caller supplies screenContext and savedStateHandle, and trackingManager comes from the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted screenContext: ScreenContext?,
            @Assisted savedStateHandle: SavedStateHandle
        ): WorkEmailVerificationNavigationViewModel
    }

    companion object {
        /**
         * The same key backs the workEmailResponse LiveData, the write in completeWithResponse and
         * getWorkEmailResponse.
         */
        private const val WORK_EMAIL_RESPONSE = "key_work_email_response"
    }
}
