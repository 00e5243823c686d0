package com.ralvorio.card.usecase

import com.ralvorio.core.Try

/**
 * Sets the ATM PIN of the card with the given token.
 */
interface SetATMPinUseCase {
    suspend fun execute(cardToken: String, pin: String): Try<*>
}
