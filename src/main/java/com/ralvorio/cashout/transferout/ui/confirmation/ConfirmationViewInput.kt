package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.models.Cents

/**
 * What ConfirmationView draws: the transfer details it hands to TransferDetailComponent, and the
 * clickable footer.
 */
data class ConfirmationViewInput(
    val transferOutFromCash: Cents,
    val transferOutFromEarnings: Cents,
    val formattedTransferOutFromCashLabel: String?,
    val formattedTransferOutFromEarningsLabel: String?,
    val transferOutDetailsHeader: String,
    val isLightningSpeedSelected: Boolean,
    val transferSpeedFeeActual: Cents,
    val transferSpeedFeeStandard: Cents,
    val shouldShowDiscountedFeeText: Boolean,
    val lightningSpeedRowLabelSuffix: String?,
    val tipAmount: Cents,
    val totalTransferOutAmount: Cents,
    val shouldHideStruckOutActualFees: Boolean,
    val expanded: Boolean,
    val onExpandClicked: () -> Unit,
    val footerText: AnnotatedString,
    val onFooterLinkClicked: (Int) -> Unit,
)
