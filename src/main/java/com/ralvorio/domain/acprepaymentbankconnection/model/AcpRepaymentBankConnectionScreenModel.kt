package com.ralvorio.domain.acprepaymentbankconnection.model

/**
 * The ACP repayment bottom sheet screenModel.
 */
data class AcpRepaymentBankConnectionScreenModel(
  val bankAccountName: String = "",
  val accountLastFourDigit: String = ""
)
