/*
 * Sends a survey submission to the repository wrapped in tryToResult; unlike the NPS variant, it
 * stores no timestamp.
 */
package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.extensions.tryToResult

class UpdateFeedbackSurveyUseCase(private val feedbackRepository: CxFeedbackSurveyRepository) {

    suspend operator fun invoke(submission: FeedBackSurveySubmission) = tryToResult(
        feedbackRepository.updateFeedbackSurvey(feedbackSurveySubmission = submission)
    )
}
