/*
 * One transfer-out line, of which scenario selection reads only the status.
 */
package com.ralvorio.domain.acprepaymentbankconnection.model

import java.time.Instant

data class AcpRepaymentTransferOutLine(
  val status: AcpRepaymentTransferOutStatus,
  val restoreAmountCents: Int,
  val repaymentComparisonInstant: Instant?
)
