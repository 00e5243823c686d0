/*
 * Step sizes for money values, each carrying its amount in cents: 50 or 100.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

enum class RollingMoneyIncrements(val inCents: Int) {
    FIFTY_CENTS(50),
    ONE_DOLLAR(100)
}
