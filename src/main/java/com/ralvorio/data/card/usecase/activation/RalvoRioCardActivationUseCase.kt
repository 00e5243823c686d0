/*
 * Activates a card by id, checking it against the supplied last four digits.
 */
package com.ralvorio.data.card.usecase.activation

interface RalvoRioCardActivationUseCase {
    suspend fun execute(cardId: String, lastFourDigits: String): RalvoRioCardActivationResult
}
