/*
 * Bundles preformatted amount strings, their show flags and optional labels for a transfer-out
 * breakdown, plus the expand state and its click callback.
 */
package com.ralvorio.core.design.compose.ui.component

/**
 * Equality includes onExpandClicked, so inputs that differ only in lambda instance compare
 * unequal; omitted labels stay null and both trailing flags default to false.
 */
data class TransferDetailComponentInput(
    val transferOutFromCash: String,
    val showTransferOutFromCash: Boolean,
    val transferOutFromEarnings: String,
    val showTransferOutFromEarnings: Boolean,
    val formattedTransferOutFromCashLabel: String?,
    val formattedTransferOutFromEarningsLabel: String?,
    val cashOutTitle: String? = null,
    val earningsTitle: String? = null,
    val transferOutDetailsHeader: String,
    val isLightningSpeedSelected: Boolean,
    val transferSpeedFeeActual: String,
    val showTransferSpeedFeeActual: Boolean,
    val transferSpeedFeeStandard: String,
    val tipAmount: String,
    val showTips: Boolean,
    val serviceFee: String? = null,
    val serviceFeeLabel: String? = null,
    val lightningSpeedSuffix: String? = null,
    val totalTransferOutAmount: String,
    val totalLabelOverride: String? = null,
    val shouldHideStruckOutActualFees: Boolean = false,
    val expanded: Boolean = false,
    val onExpandClicked: () -> Unit
)
