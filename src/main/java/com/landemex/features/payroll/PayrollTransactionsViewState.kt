/*
 * Parcelable screen state that holds the transaction list and an optional selected index, from
 * which the selection and the submit button state are derived.
 */
package com.landemex.features.payroll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PayrollTransactionsViewState(
  val transactionList: List<PayrollTransaction>,
  val selectedPosition: Int? = null,
) : Parcelable {
  /**
   * Null when nothing is selected or the index falls outside the list, e.g. position 2 of a
   * two-item list.
   */
  val selectedTransaction: PayrollTransaction?
    get() = selectedPosition?.let { transactionList.getOrNull(index = it) }
  val submitButtonEnabled: Boolean
    get() = selectedTransaction != null
}
