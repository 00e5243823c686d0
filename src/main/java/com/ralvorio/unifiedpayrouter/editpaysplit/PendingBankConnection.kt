package com.ralvorio.unifiedpayrouter.editpaysplit

import kotlinx.serialization.Serializable

/**
 * Identifies a pending bank connection by [connectedBankId], with an optional
 * [providerBankAccountId] and [walletUrn].
 */
@Serializable
public data class PendingBankConnection(
  val connectedBankId: String,
  val providerBankAccountId: String? = null,
  val walletUrn: String? = null
)
