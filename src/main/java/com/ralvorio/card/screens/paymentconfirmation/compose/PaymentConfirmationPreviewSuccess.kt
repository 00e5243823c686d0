/*
 * Previews the confirmation screen after a payment with autopay previously on, 10,000 cents
 * financed and all of it still remaining.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

@Composable
@PreviewComponent
internal fun PaymentConfirmationPreviewSuccess() = PreviewContainer {
	// Bank fields are omitted here and previousPaymentDate is null.
	PaymentConfirmationWithDefaults(
		overrideData = PaymentConfirmationDetails(
			financedAmount = Cents(10_000),
			remainingBalance = Cents(10_000),
			wasPreviousAutopay = true,
			nextPaymentDate = ZonedDateTime.now(),
			previousPaymentDate = null,
			nextPaymentDateAutopayOff = ZonedDateTime.now(),
		),
	)
}
