/*
 * Holds one entitlement's pending, accrued, redeemed and expired amounts in cents, with a currency
 * and an optional expiration instant; Blank supplies all zeros, empty currency and no expiration.
 */
package com.ralvorio.data.privonor.models

import com.ralvorio.core.models.Cents
import java.time.Instant

data class Entitlement(
  val pendingAmountCents: Cents,
  val currency: String,
  val accruedAmountCents: Cents,
  val redeemedAmountCents: Cents,
  val expiredAmountCents: Cents,
  val expirationDate: Instant?,
) {
  companion object {
    /**
     * A getter, so each access builds a new instance rather than returning a shared one.
     */
    val Blank: Entitlement
      get() =
        Entitlement(
          pendingAmountCents = Cents.ZERO,
          currency = "",
          accruedAmountCents = Cents.ZERO,
          redeemedAmountCents = Cents.ZERO,
          expiredAmountCents = Cents.ZERO,
          expirationDate = null,
        )
  }
}
