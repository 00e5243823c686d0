/*
 * Exposes a card's maximum attempt count and an optional expiry instant, both read without
 * suspending.
 */
package com.ralvorio.kmp.unifiedpayrouter.repo

import kotlinx.datetime.Instant

interface CardConfigRepository {
    fun getMaxAttempts(): Int
    fun getExpiryDate(): Instant?
}
