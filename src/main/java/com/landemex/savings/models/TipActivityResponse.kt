/*
 * Carries a list of savings transactions plus an optional nextTimeStampStart, which defaults to
 * null.
 */
package com.landemex.savings.models

data class TipActivityResponse(
    val savingsTransactions: List<SavingsTransaction>,
    val nextTimeStampStart: Long? = null
)
