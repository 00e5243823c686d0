/*
 * Input to updateFeedbackSurvey; surveyId selects the survey, and a null isResolved leaves the
 * resolved flag out of the request.
 */
package com.ralvorio.data.support.feedbacksurvey

data class FeedBackSurveySubmission(
    val surveyId: String = "",
    val rating: Int? = null,
    val escalate: Boolean = false,
    val comment: String = "",
    val isResolved: Boolean? = null,
    val agentName: String = "",
    val surveyType: FeedbackSurvey.FeedbackType
)
