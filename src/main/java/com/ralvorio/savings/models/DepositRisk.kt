/*
 * Bundles a balance-check outcome with the account's current balance, its update time, its last
 * four digits and its institution name.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.models.Cents
import java.time.Instant

data class DepositRisk(val errorType: ErrorType,
                  val balanceLastUpdated: Instant,
                  val currentBalance: Cents,
                  val accountLastFour: String,
                  val institutionName: String) {
    enum class ErrorType {
        NONE,
        LOW_BALANCE,
        NO_BALANCE,
        INSUFFICIENT_BALANCE
    }
}
