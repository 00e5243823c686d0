/*
 * Suspending lookup of an available balance, wrapped in a Result of Cents.
 */
package com.ralvorio.card.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents

interface GetRalvoRioCardAvailableBalanceUseCase {
    suspend fun execute(): Result<Cents>
}
