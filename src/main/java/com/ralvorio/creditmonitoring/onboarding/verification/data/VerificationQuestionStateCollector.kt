/*
 * Turns each loaded challenge response into a verification screen state and updates the attempt
 * counters in shared preferences along the way. A cool-off response counts a soft fail, marks
 * cooldown and emits a failure. A usable challenge counts a question round and emits a new state,
 * with retry wording once cooldown has been entered. Anything else emits a failure. Failure
 * messages carry the round and soft-fail counts as text. Upstream failures pass through, and any
 * other loadable becomes Loading.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus
import kotlinx.coroutines.flow.FlowCollector

class VerificationQuestionStateCollector(
    private val downstream: FlowCollector<Loadable<VerificationUiState>>,
    private val repository: VerificationQuestionsRepository
) : FlowCollector<Loadable<GenerateIdVerificationChallengeResponse>> {

    override suspend fun emit(value: Loadable<GenerateIdVerificationChallengeResponse>) {
        val sharedPrefs = repository.sharedPrefs

        when (val loadable = value) {
            is Result.Success -> {
                val challengeResponse = loadable.data

                if (challengeResponse.onBoardingStatusDetails.onBoardingFailedReason == OnBoardingFailedReason.IdVerificationCoolOff) {
                    // This check runs before the usability test, so a cool-off response never
                    // counts as a question round.
                    sharedPrefs.numberOfSoftFails = (sharedPrefs.numberOfSoftFails) + 1
                    sharedPrefs.hasEnteredVerificationCooldown = true
                    // With 2 rounds and a soft-fail count that has just become 1, the message is
                    // 2_1.
                    val analyticsValue = "${sharedPrefs.numberOfQuestionRounds}_${sharedPrefs.numberOfSoftFails}"
                    downstream.emit(Result.Failure(RalvorioException(analyticsValue)))
                    return
                }

                // A usable challenge needs a non-failed status, an Empty failure reason and a
                // challenge id. A null or empty question list does not pass.
                if (challengeResponse.onBoardingStatusDetails.onBoardingStatus != OnBoardingStatus.Failed &&
                    challengeResponse.onBoardingStatusDetails.onBoardingFailedReason == OnBoardingFailedReason.Empty &&
                    challengeResponse.challengeId != null &&
                    challengeResponse.questions?.isNotEmpty() == true) {

                    // Increment question rounds for success case
                    sharedPrefs.numberOfQuestionRounds = (sharedPrefs.numberOfQuestionRounds) + 1

                    // Nothing here clears this flag, so after one cool-off every later round here
                    // gets the retry title and subtitle.
                    val isRetry = sharedPrefs.hasEnteredVerificationCooldown

                    // Answer states start empty and the CTA starts disabled. The counters are read
                    // after the increment, so the state carries the round just counted.
                    downstream.emit(Result.Success(
                        VerificationUiState(
                            title = if (isRetry)
                                repository.configVars.verificationTitleRetry
                            else
                                repository.configVars.verificationTitle,
                            subtitle = if (isRetry)
                                repository.configVars.verificationSubtitleRetry
                            else
                                repository.configVars.verificationSubtitle,
                            challengeId = challengeResponse.challengeId ?: "",
                            questions = challengeResponse.questions ?: emptyList(),
                            answerStates = mutableMapOf(),
                            ctaText = repository.configVars.verificationCtaText,
                            isCtaEnabled = false,
                            questionRound = sharedPrefs.numberOfQuestionRounds,
                            numberOfSoftfails = sharedPrefs.numberOfSoftFails
                        )
                    ))
                } else {
                    // No counter changes on this path, so 3 rounds and 1 soft fail give 3_1 each
                    // time.
                    val analyticsValue = "${sharedPrefs.numberOfQuestionRounds}_${sharedPrefs.numberOfSoftFails}"
                    downstream.emit(Result.Failure(RalvorioException(analyticsValue)))
                }
            }
            is Result.Failure -> {
                // The upstream error is passed on unchanged, and no counter is touched.
                downstream.emit(Result.Failure(loadable.error))
            }
            else -> {
                // A loadable that is neither a success nor a failure is reported as a new Loading
                // value.
                downstream.emit(Loadable.Loading())
            }
        }
    }
}
