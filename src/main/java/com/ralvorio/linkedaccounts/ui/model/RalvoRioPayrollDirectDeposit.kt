/*
 * One payroll direct deposit, tied to its work by workId. The two helpers return the last four
 * characters of the account and routing numbers: for example, 12345678 gives 5678, and a string
 * shorter than four characters comes back whole.
 */
package com.ralvorio.linkedaccounts.ui.model

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType

data class RalvoRioPayrollDirectDeposit(
  val amount: String,
  val amountType: RalvoRioPayrollAmountType,
  val accountType: RalvoRioPayrollAccountType,
  val accountNickname: String,
  val accountNumber: String,
  val routingNumber: String,
  val sorReferenceId: String?,
  val workId: String,
) {
  fun getAccountNumberLastFour(): String = accountNumber.takeLast(4)

  fun getRoutingNumberLastFour(): String = routingNumber.takeLast(4)
}
