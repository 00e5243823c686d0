/*
 * Holds the in-progress survey answers as a single state value, which starts as Default with an
 * empty submission tagged by the subclass's survey type. Each edit copies the current feedback
 * with one field changed and sets the state back to Default. As a result, editing after a Loading,
 * SubmitSuccess or SubmitError state returns the screen to Default while keeping the other
 * answers.
 */
package com.ralvorio.support.survey.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.support.survey.compose.FeedBackSurveyViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class FeedBackSurveyViewModel(surveyType: FeedbackSurvey.FeedbackType) : ViewModel() {
    protected val stateFlow =
        MutableStateFlow<FeedBackSurveyViewState>(
            FeedBackSurveyViewState.Default(
                feedback = FeedBackSurveySubmission(
                    surveyType = surveyType
                )
            )
        )
    /**
     * Read-only LiveData view of stateFlow that the UI observes; subclasses change state only
     * through stateFlow.
     */
    val stateLiveData = stateFlow.asLiveData()

    fun updateRating(rating: Int) {
        val submission = stateFlow.value.feedback.copy(rating = rating)
        stateFlow.update {
            FeedBackSurveyViewState.Default(feedback = submission)
        }
    }

    /** Records the answer to "was your issue resolved?", kept like the other edits. */
    fun updateResolved(isResolved: Boolean) {
        val submission = stateFlow.value.feedback.copy(isResolved = isResolved)
        stateFlow.update {
            FeedBackSurveyViewState.Default(feedback = submission)
        }
    }

    fun updateComment(comment: String) {
        val submission = stateFlow.value.feedback.copy(comment = comment)
        stateFlow.update {
            FeedBackSurveyViewState.Default(feedback = submission)
        }
    }
}
