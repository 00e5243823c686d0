/*
 * Adjusts linked accounts data for a payroll deposit routed to a virtual account, based on the
 * configured fallback text. It finds the primary bank connection and the direct deposits whose
 * reference contains that text. Only when exactly one deposit matches does it build a new snapshot
 * with the primary entry rewritten. Otherwise it returns the input unchanged.
 */
package com.ralvorio.linkedaccounts.processor.impl

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType
import com.ralvorio.linkedaccounts.processor.LinkedAccountsDataProcessor
import com.ralvorio.linkedaccounts.processor.ProcessedLinkedAccountsData
import com.ralvorio.linkedaccounts.ui.model.BankInfo
import com.ralvorio.linkedaccounts.ui.model.RalvoRioPayrollDirectDeposit

internal class VirtualAccountDataProcessor(
  private val ralvoRioPayrollConfig: RalvoRioPayrollConfig
) : LinkedAccountsDataProcessor {

  // Rewrites the primary bank entry when exactly one direct deposit matches the configured reference.
  fun processData(data: ProcessedLinkedAccountsData): ProcessedLinkedAccountsData {
    // With no primary connection there is nothing to rewrite. If several entries are primary, find
    // takes the first one as the template.
    val primaryAccount = data.bankConnections.find { it.isPrimary } ?: return data
    val ralvoRioPayrollDirectDeposits = data.directDeposits
      .flatMap { it.directDeposits }
    val fallbackText = ralvoRioPayrollConfig.fallbackText
    // An empty fallbackText matches nothing, so the data stays unchanged. A null sorReferenceId
    // also never matches.
    val matchingDIDs = ralvoRioPayrollDirectDeposits.filter {
      fallbackText.isNotEmpty() && it.sorReferenceId?.contains(fallbackText) == true
    }
    // Zero matches, or two or more, are treated as ambiguous and leave the data untouched.
    if (matchingDIDs.size != 1) {
      return data
    }
    val did = matchingDIDs.first()
    // For example, Percent with amount 20 gives "20%", and Fixed with amount 150 gives "$150". The
    // first $ is a literal character before the template.
    val amount = when (did.amountType) {
      RalvoRioPayrollAmountType.Percent -> "${did.amount}%"
      RalvoRioPayrollAmountType.Fixed -> "$${did.amount}"
    }
    val bankDescription = "$amount of your direct deposit goes here"
    // Copies every field of the primary entry except the description and accountNumberH, which
    // takes the matched deposit's reference.
    val clonePrimaryAccount = BankInfo(
      bankName = primaryAccount.bankName,
      displayUrl = primaryAccount.displayUrl,
      bankDescription = bankDescription,
      accountName = primaryAccount.accountName,
      isPrimary = primaryAccount.isPrimary,
      accountNumberH = did.sorReferenceId,
      bankConnectionStatus = primaryAccount.bankConnectionStatus,
      bankConnectionId = primaryAccount.bankConnectionId,
      providerBankAccountId = primaryAccount.providerBankAccountId,
      accountType = primaryAccount.accountType
    )
    // Every entry flagged primary is replaced by the same clone, not just the one found above.
    val clonedBankConnections = data.bankConnections.map {
      if (it.isPrimary) clonePrimaryAccount else it
    }
    // Builds a new snapshot; only bankConnections differs from the input.
    return ProcessedLinkedAccountsData(
      directDeposits = data.directDeposits,
      bankConnections = clonedBankConnections,
      bankTagTypes = data.bankTagTypes,
      debitCardInfo = data.debitCardInfo
    )
  }
}
