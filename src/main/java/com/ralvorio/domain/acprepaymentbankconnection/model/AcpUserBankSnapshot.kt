/*
 * Bank health flag; scenario selection treats a null snapshot as unhealthy too.
 */
package com.ralvorio.domain.acprepaymentbankconnection.model

data class AcpUserBankSnapshot(
  val isHealthy: Boolean
)
