/*
 * Holds display state for the current paycheck summary and its bottom sheet as an immutable data
 * class, so changes go through copy.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.state

import com.ralvorio.core.models.Cents
import com.ralvorio.earlypay.earlypayaccountactivity.utils.EarningsBoxWidths

data class CurrentPaycheckOverview(
  val isLoadingCurrentPaycheckOverview: Boolean = true,
  val earningsTransferredOutAmountCents: Pair<*, *>,
  val availableAmountCents: Pair<*, *>,
  val outstandingRepaymentAmountCents: Cents,
  val totalEarningsAmountCents: Cents,
  val earningsAccrualStartDate: String,
  val transferOuts: List<TransferOutLineItemState>? = null,
  val isBottomSheetShowing: Boolean = false,
  val shouldShowTransferOutSection: Boolean = false,
  val chartWidths: EarningsBoxWidths,
  val bottomSheetEarningsSpent: String? = null,
  val bottomSheetAvailableAmount: String
)
