package com.ralvorio.earlypay.earlypayaccountactivity.state

import kotlin.l

/**
 * transferOuts must be passed explicitly, though null is allowed. The restore section is hidden by
 * default.
 */
data class PreviousPaycheckOverview(
  val paycheckAmountCents: l,
  val earningsTransferredOut: l,
  val amountSentToLba: l,
  val bankName: String,
  val bankLast4: String,
  val employerName: String,
  val transferOuts: List<TransferOutLineItemState>?,
  val lbaTransferLsFeeAmount: String? = null,
  val showRestoreSection: Boolean = false,
)
