/*
 * Supplies two composable lambdas, both with DS as receiver, for the early pay how-it-works sheet.
 * One draws the sheet title from a string resource and the other draws the sheet body.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

object PayrollEarlyPayUpsellHowItWorksSheetComposables {
	/**
	 * Title label for the sheet, built from a fixed string resource with no replacements.
	 */
	val labelLambda: @Composable DS.() -> Unit =
		{
			DS.Label(
				DSLabel.Properties(
					stringData = R.string.event_upcoming_payments_pay_early_how_it_works_title.resourceData(),
				)
			)
		}

	/**
	 * Sheet body: a single large content item centered in a column that is padded by the layout's
	 * horizontal spacing.
	 */
	val sheetContentLambda: @Composable DS.(ScrollState) -> Unit =
		{
			Column(
				modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontal),
				horizontalAlignment = Alignment.CenterHorizontally,
			) {
				DS.ContentV2(
					DSContentV2.Properties(
						size = DSContentV2.Size.Large,
						label = R.string.event_upcoming_payments_pay_early_how_it_works_icon_text.resourceData()
					)
				)
			}
		}
}
