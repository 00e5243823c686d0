/*
 * Lays out a content block: an optional top row with label text and an icon button, an optional
 * gap, and an optional bottom row with description text and its own button. renderContent takes
 * size, font type, alignment and colours from DSContent.Properties to pick typography and spacing.
 * It calls renderIcon for the leading icon in each row. Test tags reach each child only when the
 * caller passes them.
 */
@file:JvmName("ContentKt")

package com.ralvorio.design_system.components.content.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.renderContent(
	properties: DSContent.Properties,
	modifier: Modifier = Modifier,
	testTags: DSContent.TestTags? = null
) {
	// region UI values
	val gap = DS.spacing.gap
	// Right packs the icon-and-label group and the button at the end with an xxs gap, and Center
	// packs them in the middle. Any other alignment uses SpaceBetween, which pushes the button to
	// the far edge.
	val horizontalArrangement = when (properties.alignment) {
		DSLabel.Alignment.Right -> Arrangement.spacedBy(gap.xxs, Alignment.End)
		DSLabel.Alignment.Center -> Arrangement.spacedBy(gap.xxs, Alignment.CenterHorizontally)
		else -> Arrangement.SpaceBetween
	}
	// IntrinsicSize.Min makes each row as tall as its tallest child. This modifier is also applied
	// to both rows; the caller's modifier is applied to the column only.
	val contentModifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
	// endregion

	Column(
		modifier = modifier.then(contentModifier),
		verticalArrangement = Arrangement.Center
	) {
		// Top Content
		properties.label?.let { label ->
			Row(
				modifier = contentModifier,
				horizontalArrangement = horizontalArrangement,
				verticalAlignment = Alignment.CenterVertically
			) {
				// Icon and label sit in their own row so the outer arrangement treats them as one
				// item beside the button.
				Row(verticalAlignment = Alignment.CenterVertically) {
					renderIcon(properties = properties, tags = testTags)

					// Marketing typography is used only for the Marketing font with a Display size
					// or Heading1. For example, Marketing with DisplayLarge gives Marketing
					// Display Large, while Marketing with Medium falls back to
					// Medium.toTypography(), as every non-Marketing font does.
					val textStyle = when {
						properties.fontType == FontType.Marketing -> {
							when (properties.size) {
								DSContent.Size.DisplayXL -> DSLabel.Typography.Marketing.Display(
									size = DSLabel.Typography.Marketing.Display.Size.XL
								)
								DSContent.Size.DisplayLarge -> DSLabel.Typography.Marketing.Display(
									size = DSLabel.Typography.Marketing.Display.Size.Large
								)
								DSContent.Size.DisplayMedium -> DSLabel.Typography.Marketing.Display(
									size = DSLabel.Typography.Marketing.Display.Size.Medium
								)
								DSContent.Size.DisplaySmall -> DSLabel.Typography.Marketing.Display(
									size = DSLabel.Typography.Marketing.Display.Size.Small
								)
								DSContent.Size.Heading1 -> DSLabel.Typography.Marketing.Heading(
									size = DSLabel.Typography.Marketing.Heading.Size.Heading1
								)
								else -> properties.size.toTypography()
							}
						}
						else -> properties.size.toTypography()
					}

					// enableAlignmentLine is true here only when alignIconTo is Label, and the
					// description takes the Description case, so at most one of the two texts has
					// it enabled.
					Label(
						properties = DSLabel.Properties(
							stringData = label,
							typography = textStyle,
							color = properties.overrideContentColor ?: DS.colors.foreground.primary,
							alignment = properties.alignment,
							enableAlignmentLine = properties.alignIconTo == DSContent.AlignIconTo.Label
						),
						testTags = testTags?.let { DSLabel.TestTags(it.label) }
					)
				}

				// Shown only when labelIconButton is set. Its height comes from the button's own
				// size, and it keeps the button's own state and onClick.
				properties.labelIconButton?.let { buttonProperties ->
					with(buttonProperties) {
						val contentButtonSize = properties.toButtonSize()
						Button(
							properties = this.properties.copy(
								size = if (contentButtonSize == this.properties.size) contentButtonSize else this.properties.size
							),
							state = state,
							modifier = Modifier.height(this.properties.size.height),
							testTags = testTags?.labelIconButtonTag,
							onClick = onClick
						)
					}
				}
			}
		}

		// Spacer between content
		if (properties.label != null && properties.description != null) {
			// The three largest Display sizes get the xl gap, DisplaySmall and Heading1 get the
			// large gap, and every other size gets the none token.
			val spacerHeight = when (properties.size) {
				DSContent.Size.DisplayXL -> DS.spacing.gap.xl
				DSContent.Size.DisplayLarge -> DS.spacing.gap.xl
				DSContent.Size.DisplayMedium -> DS.spacing.gap.xl
				DSContent.Size.DisplaySmall -> DS.spacing.gap.large
				DSContent.Size.Heading1 -> DS.spacing.gap.large
				else -> DS.spacing.gap.none
			}

			Spacer(modifier = Modifier.height(spacerHeight))
		}

		// Bottom Content
		properties.description?.let { description ->
			Row(
				modifier = contentModifier.padding(bottom = properties.contentSpacingExtra),
				horizontalArrangement = horizontalArrangement,
				verticalAlignment = Alignment.CenterVertically
			) {
				Row {
					// The icon is drawn again at zero alpha, so it takes the same width and end
					// padding as in the top row and the description starts under the label text.
					renderIcon(
						properties = properties,
						tags = testTags,
						modifier = Modifier.alpha(0f)
					)

					// This when has no else branch, so it must list every DSContent.Size, and a
					// new size will not compile until it is mapped here. Large steps down to Text
					// Medium and Medium to Text Small, and only Medium2 switches to Label Medium.
					val textStyle = when (properties.size) {
						DSContent.Size.DisplayXL -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.DisplayLarge -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.DisplayMedium -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.DisplaySmall -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.Heading1 -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.XXL -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.XL -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Large
						)
						DSContent.Size.Large -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Medium
						)
						DSContent.Size.Medium -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.Small
						)
						DSContent.Size.Medium2 -> DSLabel.Typography.Base.Label(
							DSLabel.Typography.Base.Label.Size.Medium
						)
						DSContent.Size.Small -> DSLabel.Typography.Base.Text(
							DSLabel.Typography.Base.Text.Size.XS
						)
						DSContent.Size.XS -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
					}

					// Secondary foreground is the default here, but an override colour gives both
					// texts the same colour.
					Label(
						properties = DSLabel.Properties(
							stringData = description,
							typography = textStyle,
							color = properties.overrideContentColor ?: DS.colors.foreground.secondary,
							alignment = properties.alignment,
							enableAlignmentLine = properties.alignIconTo == DSContent.AlignIconTo.Description
						),
						testTags = testTags?.let { DSLabel.TestTags(it.description) }
					)
				}

				// Same handling as the label button, but driven by descriptionIconButton and its
				// own test tag.
				properties.descriptionIconButton?.let { buttonProperties ->
					with(buttonProperties) {
						val contentButtonSize = properties.toButtonSize()
						Button(
							properties = this.properties.copy(
								size = if (contentButtonSize == this.properties.size) contentButtonSize else this.properties.size
							),
							state = state,
							modifier = Modifier.height(this.properties.size.height),
							testTags = testTags?.descriptionIconButtonTag,
							onClick = onClick
						)
					}
				}
			}
		}
	}
}

/**
 * Renders nothing when leftIcon is null. The caller's modifier comes first, then a small end gap
 * separates the icon from the text.
 */
@Composable
internal fun DS.renderIcon(
	properties: DSContent.Properties,
	tags: DSContent.TestTags? = null,
	modifier: Modifier = Modifier
) {
	properties.leftIcon?.let { icon ->
		// region UI values
		val iconModifier = modifier.padding(end = spacing.gap.small)
		// endregion

		Icon(
			properties = icon.copy(
				size = when (properties.size) {
					// All Display sizes and Heading1 share XXL. Below that the icon size follows
					// the content size, with Medium2 using Medium.
					DSContent.Size.DisplayXL -> DSIcon.Size.XXL
					DSContent.Size.DisplayLarge -> DSIcon.Size.XXL
					DSContent.Size.DisplayMedium -> DSIcon.Size.XXL
					DSContent.Size.DisplaySmall -> DSIcon.Size.XXL
					DSContent.Size.Heading1 -> DSIcon.Size.XXL
					DSContent.Size.XXL -> DSIcon.Size.XXL
					DSContent.Size.XL -> DSIcon.Size.XL
					DSContent.Size.Large -> DSIcon.Size.Large
					DSContent.Size.Medium -> DSIcon.Size.Medium
					DSContent.Size.Medium2 -> DSIcon.Size.Medium
					DSContent.Size.Small -> DSIcon.Size.Small
					DSContent.Size.XS -> DSIcon.Size.XS
				},
				tintColor = when (properties.iconColorOverride) {
					// AssetColor keeps the icon's own tint. ContentColor gives the icon the same
					// colour as the label text.
					IconColorOverride.AssetColor -> icon.tintColor
					IconColorOverride.ContentColor -> properties.overrideContentColor ?: DS.colors.foreground.primary
				}
			),
			modifier = iconModifier,
			testTags = tags?.leftIconTag
		)
	}
}
