/*
 * Contract for turning a jar's auto-save on or off, given an amount in cents.
 */
package com.ralvorio.data.savingsv2.repo

import com.ralvorio.core.Try

interface AutoSaveRepo {
    suspend fun disableAutoSave(jarId: String, amountInCents: Int): Try<Unit>

    suspend fun enableAutoSave(jarId: String, amountInCents: Int): Try<Unit>
}
