/*
 * Contract for loading the home screen card's promotion placement as a Try.
 */
package com.ralvorio.promotions.presentation.usecases

import com.ralvorio.core.Try
import com.ralvorio.promotions.domain.models.Placement

interface HomeScreenPromotionsUseCase {
    suspend fun execute(appVersion: String): Try<Placement>
}
