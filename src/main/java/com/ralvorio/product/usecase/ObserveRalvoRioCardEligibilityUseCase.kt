/*
 * Exposes card eligibility as a loadable stream, plus a suspend call that refreshes card status.
 */
package com.ralvorio.product.usecase

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow

interface ObserveRalvoRioCardEligibilityUseCase {

    val eligibilityFlow: Flow<Loadable<RalvoRioCardEligibilityStatus>>

    suspend fun refreshCardStatus(refresh: Boolean)

}
