/*
 * Parcelable payment source: either a linked bank account with sync and health details, or a
 * secured account holding only a balance.
 */
package com.ralvorio.card.screens.manualpayment

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

sealed class ManualPaymentMethod : Parcelable {
  @Parcelize
  data class LinkedBankAccount(
    val label: String,
    val balance: Cents,
    val lastSync: String,
    val isHealthy: Boolean,
  ) : ManualPaymentMethod()

  @Parcelize
  data class SecuredAccount(
    val balance: Cents,
  ) : ManualPaymentMethod() {
    /**
     * Computed on each read, so a zero or negative balance counts as no reserved funds.
     */
    val hasReservedFunds: Boolean
      get() = balance.value > 0
  }
}
