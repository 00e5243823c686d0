/*
 * Invoking the object like a function composes the how-it-works sheet already showing, with a
 * remembered no-op dismiss handler.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.design_system.components.containers.sheet.DSSheet

internal object PayrollEarlyPayUpsellHowItWorksSheetLambda {
	@Composable
	operator fun invoke() {
		PayrollEarlyPayUpsellHowItWorksSheet(
			state = DSSheet.State(showing = true),
			onDismiss = remember { {} }
		)
	}
}
