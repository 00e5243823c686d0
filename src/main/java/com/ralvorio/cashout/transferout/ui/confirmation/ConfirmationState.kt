package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.models.Cents

/**
 * What the transfer-out confirmation screen shows; built once by [ConfirmationViewModel] from the
 * DTO and the config texts, and read field by field by [ConfirmationFragment].
 */
data class ConfirmationState(
    val transferOutAmountCash: Cents,
    val transferOutAmountEarnings: Cents,
    val isLightningSpeedSelected: Boolean,
    val formattedTransferOutFromCashLabel: String,
    val formattedTransferOutFromEarningsLabel: String,
    val transferOutDetailsHeader: String,
    val footerText: AnnotatedString,
    val tipAmount: Cents,
    val transferSpeedFeeActual: Cents,
    val transferSpeedFeeStandard: Cents,
    val lightningSpeedRowLabelSuffix: String?,
    val totalAmount: Cents,
    val isExpanded: Boolean,
    val shouldHideStruckOutActualFees: Boolean,
    val shouldShowDiscountedFeeText: Boolean,
)
