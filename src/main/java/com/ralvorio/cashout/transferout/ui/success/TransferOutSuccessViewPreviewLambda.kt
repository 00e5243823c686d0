/*
 * Renders the transfer-out success screen from fixed sample input, in its collapsed state. The
 * sample amounts are consistent: 5000 cents from cash plus 400 from earnings plus a 399-cent fee
 * and a zero tip give the total of 5799 cents.
 */
package com.ralvorio.cashout.transferout.ui.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvorio.core.models.Cents

/**
 * Both callbacks are no-op lambdas wrapped in remember, so the same instances are kept across
 * recompositions.
 */
internal val TransferOutSuccessViewPreviewLambda: @Composable () -> Unit = {
	val arrivingAtText = "$100 will be in your account any minute. (That's why we call it Lightning Speed.)"
	val additionalInfoText = "Thanks for the tip! \uD83D\uDE4C"
	val transferDetailsLinkText = "Transfer details"
	val fromCashAmountTransferText = "$50.00 from cash balance now"
	val cardTransferText = "$4.00 from Chase *1234 on Mar 25"
	TransferOutSuccessView(
			input = TransferOutSuccessViewInput(
					headerText = "You're all set!",
					subheaderText = arrivingAtText,
					tipGratitudeText = additionalInfoText,
					tipGratitudeVisibility = true,
					transferOutFromCash = Cents(5000),
					transferOutFromEarnings = Cents(400),
					formattedTransferOutFromCashLabel = fromCashAmountTransferText,
					formattedTransferOutFromEarningsLabel = cardTransferText,
					transferOutDetailsHeader = transferDetailsLinkText,
					isLightningSpeedSelected = false,
					transferSpeedFeeActual = Cents(399),
					transferSpeedFeeStandard = Cents(399),
					tipAmount = Cents(0),
					totalTransferOutAmount = Cents(5799),
					shouldHideStruckOutActualFees = false,
					expanded = false,
					// resource id of the header image
					animationResource = 2131886102,
					onExpandClicked = remember { {} },
					onCtaClick = remember { {} },
			),
			Modifier,
	)
}
