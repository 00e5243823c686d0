/*
 * Bundles the amounts, labels and display flags for a transfer-out details component, together
 * with an onExpandClicked callback.
 */
package com.ralvorio.cashout.transferout.ui

import com.ralvorio.core.models.Cents

/**
 * The generated equals and hashCode include onExpandClicked, and lambdas compare by reference, so
 * two inputs with equal values but different lambda instances are not equal.
 */
data class TransferDetailComponentInput(
  val transferOutFromCash: Cents,
  val transferOutFromEarnings: Cents,
  val formattedTransferOutFromCashLabel: String?,
  val formattedTransferOutFromEarningsLabel: String?,
  val cashoutTitle: String? = null,
  val transferOutDetailsHeader: String,
  val isLightningSpeedSelected: Boolean,
  val transferSpeedFeeActual: Cents,
  val transferSpeedFeeStandard: Cents,
  val shouldShowDiscountedFeeText: Boolean = false,
  val lightningSpeedRowLabelSuffix: String? = null,
  val tipAmount: Cents,
  val totalTransferOutAmount: Cents,
  val shouldHideStruckOutActualFees: Boolean = false,
  val expanded: Boolean = false,
  val onExpandClicked: () -> Unit,
)
