/*
 * Previews the autopay-off screen for the NoFees terms experience, giving it the same sample
 * details and an empty support action.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowState
import com.ralvorio.data.home.model.CardTermsExperience

@PreviewComponent
@Composable
internal fun AutopayOffNoFeesPreview() = PreviewContainer {
	// The flow state takes the NoFees experience, and sampleDetails supplies the payment data.
	val flowState = ManualPaymentFlowState(CardTermsExperience.NoFees)
	val paymentConfirmationDetails = sampleDetails
	AutopayOffScreen(
		flowState = flowState,
		paymentConfirmationDetails = paymentConfirmationDetails,
		contactSupport = remember { {} },
	)
}
