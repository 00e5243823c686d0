/*
 * Renders the payment confirmation title as a design-system label read from a string resource.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun DS.PaymentConfirmationPageHeader() {
	// UI tests locate the title by this tag, so changing the string breaks their lookups.
	Label(
		properties = DSLabel.Properties(stringData = R.string.payment_confirmation_header.resourceData()),
		testTags = DSLabel.TestTags("PAYMENT_CONFIRMATION_HEADER_TITLE"),
	)
}
