package com.ralvorio.balanceshieldV3.data

/**
 * Result of a balance shield operation: the response [code] and an optional [failureMessage].
 */
data class BalanceShieldResponse(
  val code: OperationResponseCode,
  val failureMessage: String?
)
