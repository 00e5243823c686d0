package com.ralvorio.cashout.transferout.ui.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.core.models.Cents

/**
 * Cents hold whole cents, so transferTotal 5799 is $57.99 and clipFee 399 is $3.99. The texts are
 * literals, not computed from these fields, so changing an amount leaves them unchanged. remember
 * keeps each empty action across recompositions.
 */
internal val TransferOutSuccessViewPreviewLambda: @Composable () -> Unit = {
	val arrivingAtText = "$100 will be in your account any minute. (That's why we call it Lightning Speed.)"
	val additionalInfoText = "Thanks for the tip! \uD83D\uDE4C"
	val transferDetailsLinkText = "Transfer details"
	val fromCashAmountTransferText = "$50.00 from cash balance now"
	val cardTransferText = "$4.00 from Chase *1234 on Mar 25"
	TransferOutSuccessView(
			input = TransferOutSuccessViewInput(
					title = "You're all set!",
					arrivingAtText = arrivingAtText,
				additionalInfoText = additionalInfoText,
					isInWatingPeriod = true,
					purseBalance = Cents(10000),
					currentBalance = Cents(500),
					fromCashAmountTransTypeText = fromCashAmountTransferText,
					cardTransTypeText = cardTransferText,
					transferDetailsLinkText = transferDetailsLinkText,
					isStandardClip = true,
					clipFee = Cents(399),
					standardClipFee = Cents(399),
					instantoutAmount = Cents(50),
					transferTotal = Cents(5799),
					isTransferToCard = false,
				showAddTipAction = true,
					// resource id of the header image
					transferImage = 2131886102,
				startClickAction = remember { TransferOutSuccessEmptyAction() },
				endClickAction = remember { TransferOutSuccessEmptyAction() },
			),
			null,
	)
}
