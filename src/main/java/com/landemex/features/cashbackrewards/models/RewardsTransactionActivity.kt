/*
 * Wraps one RewardsTransaction as a display row. It formats the amount from cents and fills in a
 * missing state with Complete. It renders the date unless the timestamp is zero.
 */
package com.landemex.features.cashbackrewards.models

import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.model.RewardsTransaction
import java.math.BigDecimal
import java.util.Date

data class RewardsTransactionActivity(private val transactionModel: RewardsTransaction) : CashbackActivity {

    val description: String = transactionModel.description
    val amount = transactionModel.cents.formatMoney(true)
    val state = transactionModel.state ?: RewardsTransaction.State.Complete
    val dateOfTransaction = transactionModel.dateOfTransaction
    /**
     * compareTo ignores scale, so both 0 and 0.00 count as no date and give an empty string. Any
     * other value is read as epoch milliseconds.
     */
    val date: String
        get() = if (dateOfTransaction.compareTo(BigDecimal.ZERO) == 0) {
            ""
        } else {
            AHDateISO8601.getMMMMd_yyFromDateAdjusted(Date(dateOfTransaction.toLong()))
        }
}
