/*
 * Contract for fetching the paycheck routing amount, null when none is set.
 */
package com.ralvorio.data.card.usecases

import com.ralvorio.core.models.Cents

interface GetPaycheckRouterAmountUseCase {
    suspend fun execute(): Cents?
}
