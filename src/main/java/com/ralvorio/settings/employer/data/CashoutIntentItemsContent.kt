/*
 * Draws one small action tag per intent item, marks the tag whose index equals the selected index
 * as active, and passes a tapped tag's index to the callback.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentUiState
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.earninaccount.model.RalvorioAccountBalancesV2
import com.ralvorio.network.nativeapi.model.VerificationIdResult

class CashoutIntentItemsContent(
	private val uiState: CashoutIntentUiState,
	private val onIntentClicked: (Int) -> Unit,
) {
	@Composable
	operator fun invoke() {
		// Tags go straight into the caller's layout, since no container of their own wraps them.
		uiState.items.forEach { item ->
			val tagIndex = item.index
			DS.ActionTag(properties = DSActionTag.Properties(
					label = stringData(item.label),
					size = DSActionTag.Size.Small,
				),
				state = DSActionTag.State(
					isActive = tagIndex == uiState.selectedItemIndex,
				),
				modifier = Modifier.padding(
					start = 0.dp,
					top = DS.spacing.gap.xxs,
					end = DS.spacing.gap.xs,
					bottom = 0.dp,
				),
				onClick = remember(onIntentClicked, tagIndex) { { onIntentClicked(tagIndex) } },
			)
		}
	}
}
