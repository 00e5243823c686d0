package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.extensions.tryToResult

class GetFeedbackSurveyUseCase(private val feedbackRepository: CxFeedbackSurveyRepository) {

    /**
     * Wraps the repository lookup with the same tryToResult used by both submit use cases.
     */
    suspend operator fun invoke(feedbackId: String) = tryToResult(
        feedbackRepository.getFeedbackSurvey(id = feedbackId)
    )
}
