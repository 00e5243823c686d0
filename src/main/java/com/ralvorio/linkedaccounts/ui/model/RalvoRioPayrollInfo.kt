/*
 * Groups direct deposits under one workId; the list may be empty.
 */
package com.ralvorio.linkedaccounts.ui.model

data class RalvoRioPayrollInfo(
  val workId: String,
  val directDeposits: List<RalvoRioPayrollDirectDeposit>
)
