/*
 * Previews the autopay-off screen under fee-bearing card terms, using sample confirmation details
 * and an empty support action.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowState
import com.ralvorio.data.home.model.CardTermsExperience

@PreviewComponent
@Composable
internal fun AutopayOffFeesAltPreview() = PreviewContainer {
	val flowState = ManualPaymentFlowState(CardTermsExperience.Fees)
	val paymentConfirmationDetails = sampleDetails
	// remember keeps one empty support lambda across recompositions of the preview.
	AutopayOffScreen(
		flowState = flowState,
		paymentConfirmationDetails = paymentConfirmationDetails,
		contactSupport = remember { {} },
	)
}
