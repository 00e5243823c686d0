/*
 * Turns the repository's card activation result into an activation outcome. Success passes
 * straight through. On failure, the HTTP error body is parsed, and its reason and remaining
 * attempt count decide between a retryable and a blocked failure.
 */
package com.ralvorio.data.card.usecase.activation

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.deserialize
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.card.model.CardActivationErrorReasons
import com.ralvorio.network.card.model.CardActivationErrorResponse

class RalvoRioCardActivationUseCaseImpl(
    private val cardRepository: CardRepository,
) : RalvoRioCardActivationUseCase {

    override suspend fun execute(cardId: String, lastFourDigits: String): RalvoRioCardActivationResult =
        when (val result = cardRepository.activateCardV2(cardId, LastFour(lastFourDigits))) {
            is Try.Success -> RalvoRioCardActivationResult.Success
            is Try.Failure -> {
                // Non-HTTP exceptions and bodies that fail to deserialize yield null here rather
                // than throwing, since parsing is wrapped in Try.
                val errorResponse = (result.exception as? HttpException)
                    ?.run { Try { NetworkModule.jsonSerializer.deserialize<CardActivationErrorResponse>(body ?: "") } }
                    ?.getOrNull()

                val isLast4Mismatch = errorResponse?.reason == CardActivationErrorReasons.CardLast4Mismatch
                val attemptsLeft = errorResponse?.metadata?.attemptsLeft

                // Retryable only for a last-four mismatch with a positive attempt count. For
                // example, 2 left gives Retryable(2), while 0, null or any other reason falls
                // through to Blocked.
                if (isLast4Mismatch &&
                    attemptsLeft != null &&
                    attemptsLeft > 0
                ) {
                    RalvoRioCardActivationResult.Failure.Retryable(attemptsLeft)
                } else {
                    RalvoRioCardActivationResult.Failure.Blocked
                }
            }
        }
}
