/*
 * Holds a one-click cash-out flag and a default tip in cents.
 */
package com.ralvorio.cashout.cashoutsuccess

class CashOutSuccessAnalyticsTracker(
    val isOneClickCashout: Boolean,
    val defaultTipCents: Int
)
