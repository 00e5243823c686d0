package com.ralvorio.card.usecase

import com.ralvorio.core.Result

/**
 * Sets the card's ATM PIN from an entry and its confirmation.
 */
interface SetATMPinUseCase {
    suspend fun execute(pin: String, confirmPin: String): Result<Unit>
}
