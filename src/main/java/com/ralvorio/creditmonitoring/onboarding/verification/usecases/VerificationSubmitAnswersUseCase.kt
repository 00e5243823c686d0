package com.ralvorio.creditmonitoring.onboarding.verification.usecases

import androidx.lifecycle.LiveData
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationEvent
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository

class VerificationSubmitAnswersUseCase(
    private val repository: VerificationSubmitAnswersRepository
) {
    /**
     * This is the repository's own LiveData, so observers here see every event submitAnswers
     * posts.
     */
    val events: LiveData<VerificationEvent> = repository.events

}
