/*
 * Suspending contract for picking a max cashout reveal scenario.
 */
package com.ralvorio.maxes.maxreveal

interface GetMaxCashOutScenarioUseCase {
    suspend operator fun invoke(fromUserCashout: Boolean): MaxCashOutScenario
}
