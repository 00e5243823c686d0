package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.data.CashOutFlowData

/**
 * None and Rejected lead to the add-debit screen, while Processing and Uploaded still allow speed
 * selection with a verifying message.
 */
interface ShouldBlockCashoutForDebitUseCase {
    /**
     * Determines if cashout should be blocked based on RTP availability and debit card verification status.
     *
     * Blocking rules: if We don't have the required debit card and the debit verification status is None or Rejection, AND the user is non-RTP then we block.
     *
     * @param shouldBlockLSFee the cash out flow data holding RTP availability and the debit card verification status
     * @return BlockCashoutResult indicating whether to show add debit screen, speed selection with verifying message, or no block
     */
    fun shouldBlockCashout(
        shouldBlockLSFee: CashOutFlowData,
    ): BlockCashoutResult
}
