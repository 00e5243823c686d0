package com.ralvorio.balanceshieldV3.data

import com.ralvorio.network.subscription.model.OperationResponseCode

/**
 * Result of a balance shield operation: the response [code] and an optional [failureMessage].
 */
data class BalanceShieldResponse(
  val code: OperationResponseCode,
  val failureMessage: String?
)
