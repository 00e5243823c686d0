package com.ralvorio.cashout.repositories

import com.ralvorio.cashout.data.TipThreshold

/**
 * Implementations supply the currency details and tip thresholds used for cash-out display.
 */
interface PifCurrencyRepository {
    fun getCurrencyName(): String
    fun getCurrencySymbol(): String
    fun getCurrencyCode(): String
    /**
     * Returns the threshold for this amount in cents, or null when none applies.
     */
    fun getTipThreshold(index: Int): TipThreshold?
}
