/*
 * Groups cashback amounts in cents by state, sharing one currency, with an optional expiry.
 */
package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.core.models.Cents
import java.time.Instant

data class CashbackRewardsEntitlements(
  val pendingAmountCents: Cents,
  val currency: String,
  val accruedAmountCents: Cents,
  val redeemedAmountCents: Cents,
  val expiredAmountCents: Cents,
  val expirationDate: Instant?
) {
  /**
   * Empty; it exists so companion extension functions can target it.
   */
  companion object
}
