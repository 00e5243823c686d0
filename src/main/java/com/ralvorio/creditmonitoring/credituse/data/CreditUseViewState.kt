/*
 * Immutable state for the credit use screen: headings, both item lists, and the usage percentage
 * as an Int.
 */
package com.ralvorio.creditmonitoring.credituse.data

data class CreditUseViewState(
    val title: String,
    val loansTitle: String,
    val linesOfCreditTitle: String,
    val loans: List<LoanItem>,
    val linesOfCredit: List<LoanItem>,
    val creditUsedPercentage: Int
)
