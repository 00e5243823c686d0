package com.landemex.savings.models

import com.ralvorio.core.models.Cents
import org.threeten.bp.Instant

/**
 * Represents the deposit risk of an account.
 *
 * @param currentBalance The current balance of the account.
 * @param balanceLastUpdated The time at which the balance was last updated.
 * @param errorType The error type related to deposit risk; NONE if there is no error.
 * @param accountLastFour The last four digits of the account number.
 * @param institutionName The name of the insitution.
 */
data class DepositRisk(
    val errorType: ErrorType,
    val balanceLastUpdated: Instant,
    val currentBalance: Cents,
    val accountLastFour: String,
    val institutionName: String
) {
    /**
     * errorType is NONE when there is no error; LOW_BALANCE and NO_BALANCE name the deposit risk
     * that was found.
     */
    enum class ErrorType {
        NONE,
        LOW_BALANCE,
        NO_BALANCE
    }
}
