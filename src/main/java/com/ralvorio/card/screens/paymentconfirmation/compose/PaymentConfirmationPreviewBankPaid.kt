/*
 * Previews the confirmation screen for a bank payment with 1,000 cents financed, nothing remaining
 * and previous autopay on.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

@Composable
@PreviewComponent
internal fun PaymentConfirmationPreviewBankPaid() = PreviewContainer {
	// nextPaymentDateAutopayOff is null, and the other two dates come from the clock at render
	// time.
	PaymentConfirmationWithDefaults(
		overrideData = PaymentConfirmationDetails(
			financedAmount = Cents(1_000),
			remainingBalance = Cents(0),
			wasPreviousAutopay = true,
			nextPaymentDate = ZonedDateTime.now(),
			previousPaymentDate = ZonedDateTime.now(),
			nextPaymentDateAutopayOff = null,
			bankLastFourDigits = "1234",
			bankName = "Bank of America",
		),
	)
}
