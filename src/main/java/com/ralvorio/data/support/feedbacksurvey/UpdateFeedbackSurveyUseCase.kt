package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.extensions.tryExtension

/**
 * Unlike SubmitNpsFeedbackSurveyUseCase, this never writes the NPS submission timestamp to shared
 * preferences.
 */
class UpdateFeedbackSurveyUseCase(private val feedbackRepository: CxFeedbackSurveyRepository) {

    suspend operator fun invoke(submission: FeedBackSurveySubmission) = tryExtension(
        feedbackRepository.updateFeedbackSurvey(submission = submission)
    )
}
