/*
 * Declares a source that refreshes onboarding state and exposes the first transfer-out maximum as
 * a flow.
 */
package com.ralvorio.domain.home

import com.ralvorio.data.home.state.FirstTransferOutMaxState
import kotlinx.coroutines.flow.Flow

interface FirstTransferOutDataSource {

    suspend fun syncOnboardingState()

    val firstTransferOutMaxFlow: Flow<FirstTransferOutMaxState>
}
