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
     * Returns the threshold stored at this position; which indexes are valid is up to the
     * implementation.
     */
    fun getTipThreshold(index: Int): TipThreshold
}
