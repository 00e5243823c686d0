/*
 * Creates a feedback survey of the given type through the repository, then passes the repository's
 * Try result through unwrap to return a nullable survey.
 */
package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.extensions.unwrap

class CreateFeedbackSurveyUseCase(
    private val feedbackRepository: CxFeedbackSurveyRepository
) {
    suspend operator fun invoke(type: FeedbackSurvey.FeedbackType, surveyMap: Map<String, Any?>): FeedbackSurvey? =
        feedbackRepository.createFeedbackSurvey(type, surveyMap).unwrap()
}
