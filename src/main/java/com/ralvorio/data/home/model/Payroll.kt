/*
 * Payroll status flags, each nullable so an unknown state differs from false.
 */
package com.ralvorio.data.home.model

data class Payroll(
    val isPayrollSetupComplete: Boolean? = null,
    val isPayrollCurrent: Boolean? = null,
    val isBankTransactionsScreenshotPending: Boolean? = null,
    val isBankTransactionsScreenshotRejected: Boolean? = null
)
