/*
 * Detail values for one previous paycheck; the Pair<*, *> amounts are untyped, and the transfer
 * list may be null.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.state


data class PreviousPaycheckOverview(
  val paycheckAmountCents: Pair<*, *>,
  val earningsTransferredOut: Pair<*, *>,
  val amountSentToLba: Pair<*, *>,
  val bankName: String,
  val bankLast4: String,
  val employerName: String,
  val transferOuts: List<TransferOutLineItemState>?,
  val lbaTransferLsFeeAmount: String? = null,
  val showRestoreSection: Boolean = false,
)
