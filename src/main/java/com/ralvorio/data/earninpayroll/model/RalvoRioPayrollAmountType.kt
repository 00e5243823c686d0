/*
 * Two-value enum held as amountType beside each direct deposit setup's amount string.
 */
package com.ralvorio.data.earninpayroll.model

enum class RalvoRioPayrollAmountType {
    Percent,
    Fixed
}
