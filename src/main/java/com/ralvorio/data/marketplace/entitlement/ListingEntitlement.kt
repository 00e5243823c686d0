/*
 * Holds one listing's balance in cents, split by state, with its currency and an optional pending
 * expiry.
 */
package com.ralvorio.data.marketplace.entitlement

import com.ralvorio.core.models.Cents
import java.time.Instant

data class ListingEntitlement(
    val pendingAmountCents: Cents,
    val currency: String,
    val accruedAmountCents: Cents,
    val redeemedAmountCents: Cents,
    val expiredAmountCents: Cents,
    val expirationDate: Instant?,
)
