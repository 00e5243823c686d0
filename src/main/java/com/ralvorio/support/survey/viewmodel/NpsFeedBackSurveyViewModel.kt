/*
 * Runs the Net Promoter Score survey in two network steps: a survey record is created first, and
 * only the id it returns lets the collected feedback be submitted. On success the state becomes
 * SubmitSuccess and a thank-you toast is shown through the home toast manager. A null create
 * result or a failed submit sets SubmitError. Each submit click is also tracked and, when the
 * configuration allows it, passed to the app rating manager as a trigger.
 */
package com.ralvorio.support.survey.viewmodel

import com.ralvorio.support.survey.R
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.data.home.toast.HomeToast
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.triggers.AppRatingTrigger
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NpsFeedBackSurveyViewModel @Inject constructor(
    private val createFeedbackSurveyUseCase: CreateFeedbackSurveyUseCase,
    private val submitFeedbackSurveyUseCase: SubmitNpsFeedbackSurveyUseCase,
    private val toastManager: HomeToastManager,
    val npsSurveyEventTracker: NpsSurveyEventTracker,
    private val appRatingManager: AppRatingManager,
) : FeedBackSurveyViewModel(FeedbackSurvey.FeedbackType.Nps) {

    fun onSubmitClicked() {
        // If no rating has been chosen yet, -1 is what the app-rating trigger receives.
        val rating = stateFlow.value.feedback.rating ?: -1
        npsSurveyEventTracker.trackNpsSurveySubmitButtonClickedEvent()
        if (appRatingManager.configuration.showInNpsSurveys) {
            // Launched as a separate coroutine, so the rating trigger runs independently of the
            // create and submit calls and never writes to the survey state.
            viewModelScope.launch { appRatingManager.handleTriggerSuspend(AppRatingTrigger.NetPromoterScore(rating)) }
        }

        stateFlow.update { warningState ->
            FeedBackSurveyViewState.Loading(feedback = warningState.feedback)
        }
        // create
        viewModelScope.launch {
            // The survey is created with an empty map of extra values, and the result is nullable,
            // with null treated as a failed create.
            when (val result =
                createFeedbackSurveyUseCase(FeedbackSurvey.FeedbackType.Nps, emptyMap())) {
                is FeedbackSurvey -> {
                    val surveyId = result.id
                    // The new id goes onto a copy of the current feedback, read only after the
                    // create call returns.
                    val submission = stateFlow.value.feedback.copy(
                        surveyId = surveyId
                    )
                    // submit feedback
                    submitSurvey(submission)
                }
                null -> stateFlow.update { warningState ->
                    FeedBackSurveyViewState.SubmitError(feedback = warningState.feedback)
                }
            }
        }
    }

    private suspend fun submitSurvey(submission: FeedBackSurveySubmission) {
        // Only Success and Failure are handled, and on success the state is updated before the
        // toast is requested.
        when (submitFeedbackSurveyUseCase.invoke(submission)) {
            is Result.Success<*> -> {
                stateFlow.update { feedBackSurveyViewState ->
                    FeedBackSurveyViewState.SubmitSuccess(feedback = feedBackSurveyViewState.feedback)
                }
                // success toast
                val homeToast = HomeToast(
                    message = R.string.home_toast_thanks_for_response_title,
                    image = R.drawable.ic_salute,
                    backgroundColor = R.color.eaai_content_success,
                    textColor = 2131101047
                )
                toastManager.showToast(homeToast)
            }
            is Result.Failure -> {
                stateFlow.update { warningState ->
                    FeedBackSurveyViewState.SubmitError(feedback = warningState.feedback)
                }
            }
        }
    }
}
