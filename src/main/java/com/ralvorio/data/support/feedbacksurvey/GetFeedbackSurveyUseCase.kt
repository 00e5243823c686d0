package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.extensions.tryExtension

class GetFeedbackSurveyUseCase(private val feedbackRepository: CxFeedbackSurveyRepository) {

    /**
     * Wraps the repository lookup with the same tryExtension used by both submit use cases.
     */
    suspend operator fun invoke(feedbackId: String) = tryExtension(
        feedbackRepository.getFeedbackSurvey(feedbackId = feedbackId)
    )
}
