/*
 * Draws the autopay-off page header as a centred design-system content block labelled from a
 * string resource.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * As a DS extension, it needs a DS receiver in scope at the call site.
 */
@Composable
internal fun DS.AutopayOffPageHeader() {
	renderContent(
		properties = DSContent.Properties(
			alignment = DSLabel.Alignment.Center,
			label = R.string.payment_confirmation_autopay_off_page_header.resourceData(),
		),
	)
}
