package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Snapshot of the initial allocation state.
 */
data class InitialState(
  val allocationCentsByAccountId: Map<String, Long?>,
  val accountIdOrder: List<String>,
  val financialAccounts: List<FinancialAccountUiModel>,
  val cashedOutCents: Long,
  val totalAllocationCents: Long,
  val bankAccountsTotalCents: Long,
  val textFieldsTotalCents: Long,
  val ralvorioSectionTotalCents: Long,
  val splitType: SplitType
)
