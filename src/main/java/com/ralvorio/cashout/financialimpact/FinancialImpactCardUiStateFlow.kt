/*
 * Wraps the cash-out source as a flow of card states. Each collect subscribes to the source again
 * through a new mapping collector, so nothing is buffered or shared between collectors.
 */
package com.ralvorio.cashout.financialimpact

import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FinancialImpactCardUiStateFlow(
  private val source: Flow<UserCashOutState>,
  private val useCase: FinancialImpactDetailUseCase
) : Flow<FinancialImpactCardDetailUiState> {
  override suspend fun collect(collector: FlowCollector<FinancialImpactCardDetailUiState>) {
    source.collect(FinancialImpactCardUiStateCollector(collector, useCase))
  }
}
