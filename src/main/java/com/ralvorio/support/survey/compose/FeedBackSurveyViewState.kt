/*
 * Models the feedback survey screen's states as a sealed hierarchy. Default, Loading,
 * SubmitSuccess and SubmitError each carry a FeedBackSurveySubmission, so code can read feedback
 * from any state without checking which kind it is.
 */
package com.ralvorio.support.survey.compose

import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission

/**
 * Each subclass overrides feedback as a data-class property, so its equals, hashCode and copy
 * include the submission.
 */
sealed class FeedBackSurveyViewState(
    open val feedback: FeedBackSurveySubmission,
) {
    data class Default(
        override val feedback: FeedBackSurveySubmission,
    ) : FeedBackSurveyViewState(feedback)

    data class Loading(
        override val feedback: FeedBackSurveySubmission,
    ) : FeedBackSurveyViewState(feedback)

    data class SubmitSuccess(
        override val feedback: FeedBackSurveySubmission,
    ) : FeedBackSurveyViewState(feedback)

    data class SubmitError(
        override val feedback: FeedBackSurveySubmission,
    ) : FeedBackSurveyViewState(feedback)
}
