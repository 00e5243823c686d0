/*
 * Input to scenario selection: the uncollected transfer-out lines plus a nullable bank health
 * snapshot.
 */
package com.ralvorio.domain.acprepaymentbankconnection.model

data class AcpRepaymentEligibilitySnapshot(
  val uncollectedTransferOuts: List<AcpRepaymentTransferOutLine>,
  val userBank: AcpUserBankSnapshot?
)
