/*
 * Renders an error modal from an ErrorModalViewState using design system components. The title
 * becomes the header label, the optional description becomes the body, and one or two buttons form
 * the footer. The extras map supplies replacements for both the title and description strings.
 * Whether the modal shows comes from the visible flag, not from state.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.payroll.ErrorModalViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.theme.DS

@Composable
fun CustomErrorModal(
	visible: Boolean,
	state: ErrorModalViewState?,
	onDismiss: () -> Unit,
	onPrimaryButtonClick: () -> Unit,
	onSecondaryButtonClick: () -> Unit,
) {
	// Nothing is composed when state is null, even if visible is true.
	if (state == null) return
	// listOfNotNull drops the secondary button when its text is null, so the group holds one or
	// two buttons, with the primary first.
	val buttons = listOfNotNull(
		DSButtonGroup.Button(
			properties = DSButton.Properties(state.primaryButtonText.resourceData()),
			state = DSButton.State(),
			onClick = onPrimaryButtonClick
		),
		state.secondaryButtonText?.let {
			// Uses the secondary hierarchy so it looks different from the primary action.
			DSButtonGroup.Button(
				properties = DSButton.Properties(
					it.resourceData(),
					hierarchy = DSButton.Hierarchy.Secondary,
				),
				state = DSButton.State(),
				onClick = onSecondaryButtonClick
			)
		},
	)
	DS.Modal(
		properties = DSModal.Properties(
			tileProperties = DSTile.Properties(
				header = DSHeader.Properties(
					context = DSHeader.Context.Standalone,
					content = DSContent.Properties(
						size = DSContent.Size.Large,
						label = resourceWithReplacements(state.title, state.extras).build(),
					)
				),
				footer = DSTile.Footer(properties = DSButtonGroup.Properties(buttons = buttons, true, true)),
			)
		),
		state = DSModal.State(showing = visible),
		content = {
			state.description?.let {
				// Body text is shown only when a description resource is set.
				DS.Label(
					properties = DSLabel.Properties(
						stringData = resourceWithReplacements(it, state.extras).build(),
						typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Medium)
					)
				)
			}
		},
		onDismiss = onDismiss,
	)
}
