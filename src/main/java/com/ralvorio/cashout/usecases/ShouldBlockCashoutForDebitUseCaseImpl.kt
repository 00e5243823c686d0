/*
 * Decides whether a non-RTP cash-out with an unverified debit card is held back. The RTP and
 * verified-card checks return NotBlocked before the config flag is read, so with the flag off
 * every status passes; with it on, the card status picks the screen.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.configvars.cashout.NonRtpDebitBlockConfigVars

class ShouldBlockCashoutForDebitUseCaseImpl(
    private val nonRtpDebitBlockConfigVars: NonRtpDebitBlockConfigVars,
) : ShouldBlockCashoutForDebitUseCase {
    override fun shouldBlockCashout(cashOutFlowData: CashOutFlowData): BlockCashoutResult {
        // RTP users are never blocked.
        if (cashOutFlowData.isRtpAvailable) {
            return BlockCashoutResult.NotBlocked
        }

        // A verified debit card is never blocked.
        if (cashOutFlowData.debitCardVerificationStatus == DebitCardVerificationStatus.Verified) {
            return BlockCashoutResult.NotBlocked
        }

        // If the config vars are disabled, we don't block this flow.
        if (!nonRtpDebitBlockConfigVars.enabled) {
            return BlockCashoutResult.NotBlocked
        }

        // Example: non-RTP, flag on, status Uploaded gives ShowSpeedSelectionVerifying, while
        // Rejected gives BlockedShowAddDebit.
        return when (cashOutFlowData.debitCardVerificationStatus) {
            DebitCardVerificationStatus.Processing,
            DebitCardVerificationStatus.Uploaded,
            ->
                BlockCashoutResult.ShowSpeedSelectionVerifying

            DebitCardVerificationStatus.None,
            DebitCardVerificationStatus.Rejected,
            -> BlockCashoutResult.BlockedShowAddDebit
            // The when is returned as a value and so must cover every status, even though Verified
            // has already returned above.
            DebitCardVerificationStatus.Verified -> BlockCashoutResult.NotBlocked
        }
    }
}
