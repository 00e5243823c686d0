/*
 * Forwards answer submission to the repository without changing anything: submit passes the
 * challenge id and answers straight through. The events property is the same LiveData instance the
 * repository writes, so observers receive its events directly.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.usecases

import androidx.lifecycle.LiveData
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationEvent
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository
import com.ralvorio.network.creditmonitoring.model.IdVerificationAnsweredQuestion

class VerificationSubmitAnswersUseCase(
    private val repository: VerificationSubmitAnswersRepository
) {
    val events: LiveData<VerificationEvent> = repository.events

    suspend fun submit(challengeId: String, answers: List<IdVerificationAnsweredQuestion>) =
        repository.submitAnswers(challengeId, answers)

}
