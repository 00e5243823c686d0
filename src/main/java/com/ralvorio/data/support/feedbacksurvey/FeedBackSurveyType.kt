package com.ralvorio.data.support.feedbacksurvey

/**
 * RalvoRioFeedBackSurvey carries a survey id and agent name; None carries nothing.
 */
sealed class FeedBackSurveyType {
    data class RalvoRioFeedBackSurvey(
        val surveyId: String,
        val agentName: String
    ) : FeedBackSurveyType()

    object None : FeedBackSurveyType()
}
