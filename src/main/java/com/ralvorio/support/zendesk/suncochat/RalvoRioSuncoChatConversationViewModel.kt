/*
 * Drives the feedback-survey state of the SunCo chat conversation screen. Postback payloads are
 * turned into a survey type, and fetchFeedbackSurvey publishes Loading and then one result state
 * through a read-only StateFlow. The device fingerprint is read once, when the view model is
 * created.
 */
package com.ralvorio.support.zendesk.suncochat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveyType
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey.SubmissionStatus
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RalvoRioSuncoChatConversationViewModel(
    private val getFeedbackSurveyUseCase: GetFeedbackSurveyUseCase,
    private val jsonSerializer: JsonSerializer,
    private val loggingManager: LoggerManager,
    deviceInfoSource: DeviceInfoSource
) : ViewModel() {

    /**
     * Starts at Default; only this class writes it, and callers observe state.
     */
    private val mutableState = MutableStateFlow<SuncoConversationViewState>(SuncoConversationViewState.Default)
    val state: StateFlow<SuncoConversationViewState> = mutableState.asStateFlow()

    /**
     * Read only once, at construction, and may be null.
     */
    val deviceId: String? = deviceInfoSource.getDeviceFingerprint()

    /**
     * Discards whatever survey state was last published.
     */
    fun resetToDefaultState() {
        mutableState.update { SuncoConversationViewState.Default }
    }

    /**
     * The postback payload is read as a JSON object with the survey's surveyId and agentName; a
     * payload that does not parse, or carries no survey id, is None.
     */
    fun getPostBackActionType(payload: String?): FeedBackSurveyType {
        val survey = try {
            // Any exception from deserialization is logged with a fixed message that leaves out
            // the payload, and it is then treated like a missing survey.
            jsonSerializer.deserialize<FeedBackSurveyType.RalvoRioFeedBackSurvey?>(payload, FeedBackSurveyType.RalvoRioFeedBackSurvey::class.java)
        } catch (e: Exception) {
            loggingManager.logWarningMessage("[FeedbackSurvey: Unable to parse postback payload]")
            null
        }
        // surveyId is checked for null although its type says it cannot be null, and the
        // suppression silences that warning. For example, a payload whose surveyId is an empty
        // string also gives None.
        @Suppress("SENSELESS_COMPARISON")
        return if (survey != null && survey.surveyId != null && survey.surveyId.isNotEmpty()) survey else FeedBackSurveyType.None
    }

    fun fetchFeedbackSurvey(surveyId: String) {
        viewModelScope.launch {
            // Loading is published before the request. Concurrent calls each publish their own
            // states, so the call that finishes last sets the final state.
            mutableState.update { SuncoConversationViewState.Loading }
            when (val result = getFeedbackSurveyUseCase.invoke(surveyId)) {
                is Result.Success -> {
                    val response = result.data
                    // A missing agent name becomes an empty string, so an Open survey with
                    // agentName null yields FetchSurveySuccess(surveyId, "").
                    val agentName = response?.agentName ?: ""
                    when (response?.submissionStatus) {
                        SubmissionStatus.Open -> mutableState.update {
                            SuncoConversationViewState.FetchSurveySuccess(
                                surveyId,
                                agentName
                            )
                        }

                        SubmissionStatus.Submitted -> mutableState.update {
                            SuncoConversationViewState.FetchSurveySubmitted
                        }

                        SubmissionStatus.Expired -> mutableState.update {
                            SuncoConversationViewState.FetchSurveyExpired
                        }

                        // A survey in Error status, or no survey, is shown as a failure with an empty message.
                        SubmissionStatus.Error, null -> mutableState.update {
                            SuncoConversationViewState.FetchSurveyFailed("")
                        }
                    }
                }

                is Result.Failure -> {
                    // A failure whose error has no message still publishes FetchSurveyFailed, with
                    // an empty string.
                    val errorMessage = result.error.message.orEmpty()
                    mutableState.update { SuncoConversationViewState.FetchSurveyFailed(errorMessage) }
                }
            }
        }
    }
}
