/*
 * Relays navigation events to the UI as single-event LiveData and keeps the latest work email
 * response in the SavedStateHandle, so the response survives process recreation and can be
 * observed through workEmailResponse. Callers use navigate, and can pass a response along with the
 * event. A null event falls back to GotoSubmit. Help-button logging reads the last emitted
 * navigation event to choose which element name to report, so its result depends on what navigate
 * last sent. Screen views can be logged with either a typed screen name or a free string.
 */
package com.landemex.features.workemailverification.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel
import com.landemex.features.workemailverification.tracker.CustomUserViewedScreenParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.tracking.WorkEmailVerificationNotReceivedParameters
import com.landemex.tracking.WorkEmailVerificationParameters
import com.landemex.tracking.WorkEmailVerificationSuccessParameters
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.tools.analytics.AnalyticsTracker

class WorkEmailVerificationNavigationViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val dataModel: WorkEmailVerificationDataModel,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    // Navigation
    private val _navigationEvent =
        MutableLiveData<SingleEvent<WorkEmailVerificationNavigationEvent>>()
    /**
     * Upcast to the read-only type so outside code cannot post events; it is the same instance as
     * _navigationEvent.
     */
    val navigationEvent = _navigationEvent as LiveData<SingleEvent<WorkEmailVerificationNavigationEvent>>

    /**
     * Uses the same saved-state key that cachedWorkEmailResponse writes, so assigning the cache
     * also updates observers of this LiveData.
     */
    val workEmailResponse: LiveData<WorkEmailResponseModel?> = savedStateHandle.getLiveData<WorkEmailResponseModel?>(key = KEY_WORK_EMAIL_RESPONSE)

    /**
     * Has no backing field: reads and writes go straight to the SavedStateHandle.
     */
    private var cachedWorkEmailResponse: WorkEmailResponseModel?
        get() = savedStateHandle.get<WorkEmailResponseModel?>(KEY_WORK_EMAIL_RESPONSE)
        set(value) {
            savedStateHandle[KEY_WORK_EMAIL_RESPONSE] = value
        }

    fun navigate(event: WorkEmailVerificationNavigationEvent?) {
        sendNavigationEvent(event)
    }

    fun navigate(event: WorkEmailVerificationNavigationEvent?, response: WorkEmailResponseModel?) {
        // The response is stored before the event is sent, and passing null clears any previously
        // stored response.
        cachedWorkEmailResponse = response
        sendNavigationEvent(event)
    }

    private fun sendNavigationEvent(event: WorkEmailVerificationNavigationEvent?) {
        // A null event is replaced by GotoSubmit built with its default arguments.
        _navigationEvent.setSingleEvent(event ?: WorkEmailVerificationNavigationEvent.GotoSubmit())
    }

    fun logUserViewedScreenEvent(screenName: UserViewedScreenParameters.ScreenName) {
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(screenName = screenName)
        )
    }

    fun logUserViewedScreenEvent(screenName: String) {
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            CustomUserViewedScreenParameters(screenName = screenName)
        )
    }

    fun logUserInteractedWithHelpButton() {
        // If no event has been sent yet, value is null and the else branch logs the generic
        // verification element name.
        when(navigationEvent.value?.peekContent()) {
            is WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.HelpMinusButton.value)
                )
            }

            is WorkEmailVerificationNavigationEvent.GotoSentSuccess -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(WorkEmailVerificationSuccessParameters.WorkEmailVerificationSuccessElementName.HelpMinusButton.value)
                )
            }

            else -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(WorkEmailVerificationParameters.WorkEmailVerificationElementName.HelpMinusButton.value)
                )
            }
        }
    }

    companion object {
        /**
         * The single key shared by workEmailResponse and cachedWorkEmailResponse.
         */
        private const val KEY_WORK_EMAIL_RESPONSE = "key_work_email_response"
    }
}
