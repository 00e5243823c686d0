package com.ralvorio.data.support.feedbacksurvey

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryToResult
import com.ralvorio.core.time.ClockProvider

/**
 * This use case is similar to [UpdateFeedbackSurveyUseCase] but additionally stores the time of a
 * successful NPS submission in shared preferences.
 */
class SubmitNpsFeedbackSurveyUseCase(
    private val feedbackRepository: CxFeedbackSurveyRepository,
    private val clockProvider: ClockProvider,
    private val feedbackSurveySharedPrefs: FeedbackSurveySharedPrefs
) {

    suspend operator fun invoke(submission: FeedBackSurveySubmission): Result<FeedbackSurvey?> {
        val result = tryToResult(
            feedbackRepository.updateFeedbackSurvey(submission)
        )

        // Only a Success records the time. On any other Result, the stored timestamp keeps its
        // previous value and the result is returned unchanged.
        if (result is Result.Success) {
            // Milliseconds come from the injected clock, not the system clock directly.
            feedbackSurveySharedPrefs.npsSurveySubmittedTimestamp = clockProvider.clock.millis()
        }
        return result
    }
}
