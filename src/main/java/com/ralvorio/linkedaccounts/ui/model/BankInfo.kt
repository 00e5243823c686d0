/*
 * Holds the display and connection details of one linked bank account, with its connection status
 * and account type taken from bank orchestration models; only displayUrl has a default, so every
 * other field must be passed.
 */
package com.ralvorio.linkedaccounts.ui.model

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus

data class BankInfo(
  val bankName: String,
  val displayUrl: String? = null,
  val bankDescription: String,
  val accountName: String,
  val isPrimary: Boolean,
  val accountNumberH: String?,
  val bankConnectionStatus: BankOrchestrationBankConnectionStatus,
  val bankConnectionId: String,
  val providerBankAccountId: String?,
  val accountType: BankOrchestrationBankAccountType,
)
