/*
 * Builds a scrollable catalog of renderContent examples for previews, split by dividers. The
 * caller supplies one icon and two buttons, which every entry reuses. The first entries vary
 * alignment and which row carries a button. The rest show sizes XS to Large twice, and each pair
 * differs only in its description text.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Every entry has a leftIcon, so each one shows the leading icon and its invisible copy in the
 * description row.
 */
@Composable
internal fun ContentPreviewItems(
	iconProperties: DSIcon.Properties,
	primaryButton: DSContent.ContentButton,
	secondaryButton: DSContent.ContentButton
) {
	// Vertical scroll lets the entries run past the screen, and rememberScrollState keeps the
	// position across recomposition.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.verticalScroll(rememberScrollState())
	) {
		// renderContent and divider are extensions on DS, so every call goes through this
		// receiver.
		val designSystem = DS

		// This is the only entry without buttons, and it keeps the default alignment.
		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Medium,
				label = "Left Icon".rawData,
				description = "Direct use is internal only".rawData,
				leftIcon = iconProperties
			)
		)

		// A divider with a medium gap height separates each pair of entries.
		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		// Right alignment with a label button packs the text group and the button together at the
		// end.
		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.XS,
				alignment = DSLabel.Alignment.Right,
				label = "Right Aligned".rawData,
				description = "Description".rawData,
				labelIconButton = primaryButton,
				leftIcon = iconProperties
			),
			modifier = Modifier.fillMaxWidth()
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		// Center alignment puts the button on the description row only.
		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.XS,
				alignment = DSLabel.Alignment.Center,
				label = "Center Aligned".rawData,
				description = "Description".rawData,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			),
			modifier = Modifier.fillMaxWidth()
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		// From here each entry sets both buttons, so the size's button and typography mapping
		// shows on both rows.
		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.XS,
				label = "XS".rawData,
				description = "Contained".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Small,
				label = "Small".rawData,
				description = "Contained".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Medium,
				label = "Medium".rawData,
				description = "Contained".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Large,
				label = "Large".rawData,
				description = "Contained".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)
		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		// Same properties as the XS entry above, only the description text differs.
		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.XS,
				label = "XS".rawData,
				description = "Standalone".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Small,
				label = "Small".rawData,
				description = "Standalone".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Medium,
				label = "Medium".rawData,
				description = "Standalone".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)

		designSystem.divider(
			modifier = Modifier.height(designSystem.spacing.gap.medium)
		)

		designSystem.renderContent(
			properties = DSContent.Properties(
				size = DSContent.Size.Large,
				label = "Large".rawData,
				description = "Standalone".rawData,
				labelIconButton = primaryButton,
				descriptionIconButton = secondaryButton,
				leftIcon = iconProperties
			)
		)
	}
}
