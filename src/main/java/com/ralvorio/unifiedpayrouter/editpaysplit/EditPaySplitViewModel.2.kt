package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Excludes [local] accounts whose [FinancialAccountUiModel.accountId] matches any in [server]
 * (server takes precedence), then appends the server accounts.
 */
internal fun excludeAccountsById(
  local: List<FinancialAccountUiModel>,
  server: List<FinancialAccountUiModel>
): List<FinancialAccountUiModel> {
  val serverIds = server.map { it.accountId }.toSet()
  // Remaining local accounts keep their order and come first, then all server accounts. For
  // example, local [A, B] with server [B, C] gives [A, server B, C].
  return local.filterNot { it.accountId in serverIds } + server
}
