/*
 * Carries everything the success screen shows, plus its two callbacks, as one immutable value that
 * the caller builds and replaces.
 */
package com.ralvorio.cashout.transferout.ui.success

import com.ralvorio.core.models.Cents

/**
 * The amount and fee fields go unchanged into the transfer detail block. The defaults let callers
 * omit the title, the speed suffix and the discount flag.
 */
data class TransferOutSuccessViewInput(
    val headerText: String,
    val subheaderText: String,
    val tipGratitudeText: String,
    val tipGratitudeVisibility: Boolean,
    val transferOutFromCash: Cents,
    val transferOutFromEarnings: Cents,
    val cashoutTitle: String? = null,
    val formattedTransferOutFromCashLabel: String?,
    val formattedTransferOutFromEarningsLabel: String?,
    val transferOutDetailsHeader: String,
    val isLightningSpeedSelected: Boolean,
    val transferSpeedFeeActual: Cents,
    val transferSpeedFeeStandard: Cents,
    val shouldShowDiscountedFeeText: Boolean = false,
    val lightningSpeedRowLabelSuffix: String? = null,
    val tipAmount: Cents,
    val totalTransferOutAmount: Cents,
    val shouldHideStruckOutActualFees: Boolean,
    val expanded: Boolean,
    val animationResource: Int,
    val onExpandClicked: () -> Unit,
    val onCtaClick: () -> Unit,
)
