package com.ralvorio.cashout.transferout

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

/*
*  turn from: {amount} will be transferred to your {account_info}. You will be repaid on {repayment_date}.
*  To instead sent to: 80.00 will be transferred to your account ending in 4444. You will be repaid on 12/02/2019.
* */

object TransferOutUtils {
    /**
     * Every "{amount}" in label is replaced. A label without it is returned unchanged.
     */
    fun formatAmountLabel(transferOutAmountCash: Cents, label: String): String {
        return label.replace("{amount}", transferOutAmountCash.formatMoney())
    }

    /**
     * The amount shown is the sum of earnings, tip, fee and processing fee, with a null processing
     * fee counted as zero. For example, 7500 + 300 + 200 cents gives 8000. A direct deposit shows
     * the fixed text instead of bankInfo.
     */
    fun buildTransferMessage(label: String, transferOutAmountEarnings: Cents, tip: Cents, lsFee: Cents, bankInfo: String, restoreDate: String, isDirectDeposit: Boolean, processingFee: Cents?): String {
        return label
                .replace("{amount}", (transferOutAmountEarnings + tip + lsFee + (processingFee ?: Cents.ZERO)).formatMoney())
                .replace("{account_info}", if (isDirectDeposit) "direct deposit" else bankInfo)
                .replace("{repayment_date}", restoreDate)
    }
}
