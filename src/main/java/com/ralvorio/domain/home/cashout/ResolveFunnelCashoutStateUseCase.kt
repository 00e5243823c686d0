/*
 * A contract for resolving a first cashout UI state from an optional funnel step, and for
 * requesting a refresh.
 */
package com.ralvorio.domain.home.cashout

import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState

interface ResolveFunnelCashoutStateUseCase {
    suspend fun resolve(uiState: FirstCashoutUiState, funnelStep: Int?): FirstCashoutUiState
    fun requestRefresh()
}
