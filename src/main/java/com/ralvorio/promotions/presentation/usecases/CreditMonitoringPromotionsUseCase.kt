/*
 * Contract for loading the credit monitoring screen's promotion placement as a Try.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement

interface CreditMonitoringPromotionsUseCase {
    suspend fun execute(appVersion: String): Try<Placement>
}
