/*
 * Four bottom-sheet cases: the bank is healthy or not, and the repayment is pending or failed.
 */
package com.ralvorio.domain.acprepaymentbankconnection.model

enum class AcpRepaymentBankScenario {
  HealthyBankPendingRepayment,
  UnhealthyBankPendingRepayment,
  HealthyBankFailedRepayment,
  UnhealthyBankFailedRepayment
}
