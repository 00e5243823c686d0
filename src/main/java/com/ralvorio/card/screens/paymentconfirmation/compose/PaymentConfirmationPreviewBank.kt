/*
 * Previews the confirmation screen with overrides for a bank-paid case: 1,000 cents financed,
 * nothing remaining, and no previous autopay.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

@Composable
@PreviewComponent
internal fun PaymentConfirmationPreviewBank() = PreviewContainer {
	// Both dates use ZonedDateTime.now(), so the shown dates follow the clock when the preview
	// renders.
	PaymentConfirmationWithDefaults(
		overrideData = PaymentConfirmationDetails(
			financedAmount = Cents(1_000),
			remainingBalance = Cents(0),
			wasPreviousAutopay = false,
			nextPaymentDate = ZonedDateTime.now(),
			previousPaymentDate = ZonedDateTime.now(),
			nextPaymentDateAutopayOff = null,
			bankLastFourDigits = "1234",
			bankName = "Bank of America",
		),
	)
}
