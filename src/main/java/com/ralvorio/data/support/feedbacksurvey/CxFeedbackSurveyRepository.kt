/*
 * Suspending feedback survey repository: fetch by id, create from a type and field map, and update
 * from a submission, each returning a Try of a nullable survey.
 */
package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.Try

interface CxFeedbackSurveyRepository {
    suspend fun getFeedbackSurvey(id: String): Try<FeedbackSurvey?>
    suspend fun createFeedbackSurvey(type: FeedbackSurvey.FeedbackType, surveyMap: Map<String, Any?>): Try<FeedbackSurvey?>
    suspend fun updateFeedbackSurvey(feedbackSurveySubmission: FeedBackSurveySubmission): Try<FeedbackSurvey?>
}
