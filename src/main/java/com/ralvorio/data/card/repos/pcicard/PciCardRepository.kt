/*
 * Declares card PIN-setting operations: two variants that return a Try of any payload, and one
 * that returns Result<Unit>.
 */
package com.ralvorio.data.card.repos.pcicard

import com.ralvorio.core.Result
import com.ralvorio.core.Try

interface PciCardRepository{
    suspend fun setPinPciCardV2(cardId : String, pin : String) : Try<*>
    suspend fun setPinPciCard(cardId : String, pin : String) : Try<*>
    suspend fun setPin(cardId : String, pin : String) : Result<Unit>
}
