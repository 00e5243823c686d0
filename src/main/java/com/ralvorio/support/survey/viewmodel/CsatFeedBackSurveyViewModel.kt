/*
 * Submits an agent customer-satisfaction survey built from the answers collected by the shared
 * edit methods of the base view model. onSubmitClicked sets the state to Loading. It then, in
 * viewModelScope, stamps the survey id and agent name from the assisted FactoryParams onto the
 * current feedback and passes it to the update use case. The result becomes SubmitSuccess or
 * SubmitError, each keeping the same feedback. Instances come from the assisted Factory, so
 * callers must supply FactoryParams when creating one.
 */
package com.ralvorio.support.survey.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState
import com.ralvorio.tracking.models.AnalyticsEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CsatFeedBackSurveyViewModel @AssistedInject constructor(
    private val updateFeedbackSurveyUseCase: UpdateFeedbackSurveyUseCase,
    val trackingManager: TrackingManager,
    @Assisted private val factoryParams: FactoryParams
) : FeedBackSurveyViewModel(FeedbackSurvey.FeedbackType.Agentcsat) {

    fun onSubmitClicked() {
        stateFlow.update { warningState ->
            FeedBackSurveyViewState.Loading(feedback = warningState.feedback)
        }
        viewModelScope.launch {
            // The ids are added only to this copy sent to the use case, so the feedback held in
            // state keeps whatever surveyId and agentName it had before.
            val submission = stateFlow.value
                .feedback
                .copy(
                    surveyId = factoryParams.surveyId,
                    agentName = factoryParams.agentName
                )
            val result = updateFeedbackSurveyUseCase.invoke(submission)
            when (result) {
                is Result.Success -> {
                    stateFlow.update { warningState ->
                        FeedBackSurveyViewState.SubmitSuccess(feedback = warningState.feedback)
                    }
                    // Analytics fire only after a successful update, and report the resolved
                    // answer and the rating exactly as they were submitted.
                    val eventName = AnalyticsEvent.UserSubmittedCsatFeedback.value
                    val params = mapOf(
                        "resolution" to submission.isResolved,
                        "ratingScale" to submission.rating
                    )
                    trackingManager.trackEvent(eventName, params)
                }
                is Result.Failure -> stateFlow.update { warningState ->
                    FeedBackSurveyViewState.SubmitError(feedback = warningState.feedback)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(factoryParams: FactoryParams): CsatFeedBackSurveyViewModel
    }

    data class FactoryParams(val surveyId: String, val agentName: String)
}
