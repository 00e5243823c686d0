package com.ralvorio.linkedaccounts.ui.model

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType

/**
 * Same fields as RalvoRioPayrollDirectDeposit, but linkedAccountType replaces workId; sorReferenceId
 * stays nullable.
 */
data class LinkedAccountDirectDeposit(
  val amount: String,
  val amountType: RalvoRioPayrollAmountType,
  val accountType: RalvoRioPayrollAccountType,
  val accountNickname: String,
  val accountNumber: String,
  val routingNumber: String,
  val sorReferenceId: String?,
  val linkedAccountType: LinkedAccountType,
)
