/*
 * Immutable bundle of a linked accounts snapshot: direct deposits, bank connections, bank tags and
 * debit card details, passed between processors.
 */
package com.ralvorio.linkedaccounts.processor

import com.ralvorio.linkedaccounts.ui.model.BankInfo
import com.ralvorio.linkedaccounts.ui.model.BankTagType
import com.ralvorio.linkedaccounts.ui.model.DebitCardInfo
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollInfo

internal data class ProcessedLinkedAccountsData(
  val directDeposits: List<RalvoRioPayrollInfo>,
  val bankConnections: List<BankInfo>,
  val bankTagTypes: List<BankTagType>,
  val debitCardInfo: DebitCardInfo
)
