/*
 * Submits a user's answers to an ID verification challenge and reports the outcome as an event on
 * a LiveData stream. submitAnswers builds the request, calls the API inside tryResult, stores a
 * cooldown flag in shared prefs when the response reports the cool-off reason, and then maps the
 * onboarding status to either a success event or a failure event with a retry flag. Because
 * LiveData.setValue must run on the main thread, callers have to run submitAnswers on it.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus
import com.ralvorio.network.creditmonitoring.model.SubmitIdVerificationChallengeRequest
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.network.creditmonitoring.model.IdVerificationAnsweredQuestion

class VerificationSubmitAnswersRepository(
    private val api: CreditMonitoringApi,
    configVars: CreditMonitoringConfigVars,
    private val sharedPrefs: CreditMonitoringSharedPrefs,
) {
    /**
     * Only this class writes events. The public events property is a read-only view of it.
     * LiveData keeps the latest value, so an observer that attaches later still receives the last
     * event.
     */
    private val mutableEvents = MutableLiveData<VerificationEvent>()
    val events: LiveData<VerificationEvent> = mutableEvents

    suspend fun submitAnswers(challengeId: String, answers: List<IdVerificationAnsweredQuestion>) {
        val request = SubmitIdVerificationChallengeRequest(
            challengeId = challengeId,
            answeredQuestions = answers,
        )
        // The call runs inside tryResult, so its outcome is checked as a Result. Any non-Success
        // outcome goes to the final else branch.
        val response = tryResult { api.submitIdVerificationChallenge(request) }
        when (response) {
            is Result.Success -> {
                val status =
                    response.data.onBoardingStatusDetails.onBoardingFailedReason
                val currentState = response.data.onBoardingStatusDetails.onBoardingStatus
                val failedReason = response.data.onBoardingStatusDetails.onBoardingFailedReason
                // The cooldown flag is written before any event is emitted, so an observer
                // reacting to the event already sees the stored flag.
                if (failedReason == OnBoardingFailedReason.IdVerificationCoolOff) {
                    sharedPrefs.hasEnteredVerificationCooldown = true
                }
                // Only Completed counts as success; any other status reports a hard failure
                // (shouldRetry = false).
                when (currentState) {
                    OnBoardingStatus.Completed ->
                        mutableEvents.setValue(VerificationEvent.OnSuccessResponseFromAnswerSubmission)
                    // For example, InProgress with reason IdVerificationCoolOff gives shouldRetry
                    // = false. InProgress with any other reason, or none, gives shouldRetry =
                    // true.
                    OnBoardingStatus.InProgress -> {
                        if (status != OnBoardingFailedReason.IdVerificationCoolOff) {
                            mutableEvents.setValue(
                                VerificationEvent.OnFailureResponseFromAnswerSubmission(
                                    shouldRetry = true
                                )
                            )
                        } else {
                            mutableEvents.setValue(
                                VerificationEvent.OnFailureResponseFromAnswerSubmission(
                                    shouldRetry = false
                                )
                            )
                        }
                    }
                    else ->
                        mutableEvents.setValue(
                            VerificationEvent.OnFailureResponseFromAnswerSubmission(
                                shouldRetry = false
                            )
                        )
                }
            }
            else -> {
                // A failed or non-Success API result is reported as a failure that cannot be
                // retried, and the cooldown flag is left untouched.
                mutableEvents.setValue(
                    VerificationEvent.OnFailureResponseFromAnswerSubmission(shouldRetry = false)
                )
            }
        }
    }
}
