package com.ralvorio.domain.acprepaymentbankconnection.usecase

/**
 * The source for getting the ACP repayment bank account state. It will be used to fetch different ACP repayment bottom
 * sheet screenModel.
 */
enum class FetchAcpRepaymentBankAccountSource {
  /**
   * Picks which gateway method supplies the bottom sheet's bank display.
   */
  LOCAL, REMOTE
}
