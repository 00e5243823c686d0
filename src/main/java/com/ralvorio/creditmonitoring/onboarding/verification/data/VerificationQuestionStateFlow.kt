/*
 * Maps the challenge flow into UI states lazily. Each collect starts a new upstream collection
 * through a new collector, so every collector gets its own mapping run.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.core.Loadable
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerificationQuestionStateFlow(
    private val upstream: Flow<Loadable<GenerateIdVerificationChallengeResponse>>,
    private val repository: VerificationQuestionsRepository
) : Flow<Loadable<VerificationUiState>> {
    override suspend fun collect(collector: FlowCollector<Loadable<VerificationUiState>>) {
        upstream.collect(VerificationQuestionStateCollector(collector, repository))
    }
}
