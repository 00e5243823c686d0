/*
 * Immutable snapshot of the verification screen: the challenge and its questions, answers keyed by
 * string, button text and enabled state, plus round and soft-fail counters.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.data

import com.ralvorio.network.creditmonitoring.model.IdVerificationQuestion

data class VerificationUiState(
    val title: String,
    val subtitle: String,
    val challengeId: String,
    val questions: List<IdVerificationQuestion>,
    val answerStates: Map<String, String>,
    val ctaText: String,
    val isCtaEnabled: Boolean,
    val questionRound: Int,
    val numberOfSoftfails: Int
)
