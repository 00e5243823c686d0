@file:JvmName("ContentV2Kt")

package com.ralvorio.design_system.components.content.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Label over description, each with its optional icon button or status tag, laid out by
 * ContentConstraints under the ids "label", "iconLabel", "description" and "iconDescription".
 * The label takes the size's typography and textPrimary; the description a Text style one step
 * down and textSecondary. overrideContentColor replaces both.
 */
@Composable
fun DS.ContentV2(
    properties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    testTags: DSContentV2.TestTags? = null,
) {
    val labelSpacing = spacing.gap.xxs
    val descriptionSpacing = if (properties.label != null && properties.description != null) {
        spacing.gap.none + properties.contentSpacingExtra
    } else {
        spacing.gap.none
    }
    val constraints = ConstraintSet(ContentConstraints(labelSpacing, descriptionSpacing, properties))
    ConstraintLayout(
        constraintSet = constraints,
        modifier = if (properties.stretched) modifier.fillMaxWidth() else modifier,
    ) {
        properties.label?.let { label ->
            ContentV2Text(
                text = label,
                typography = properties.labelTypography(),
                color = properties.overrideContentColor ?: colors.foreground.primary,
                properties = properties,
                alignmentLine = properties.alignIconTo == DSContentV2.AlignIconTo.Label,
                modifier = Modifier.layoutId("label").testTag(testTags?.label.orEmpty()),
            )
            properties.labelIconButton?.let { ContentV2Button(it, properties, Modifier.layoutId("iconLabel")) }
        }
        properties.description?.let { description ->
            ContentV2Text(
                text = description,
                typography = properties.descriptionTypography(),
                color = properties.overrideContentColor ?: colors.foreground.secondary,
                properties = properties,
                alignmentLine = properties.alignIconTo == DSContentV2.AlignIconTo.Description,
                modifier = Modifier.layoutId("description").testTag(testTags?.description.orEmpty()),
            )
            properties.descriptionIconButton?.let { ContentV2Button(it, properties, Modifier.layoutId("iconDescription")) }
        }
    }
}

/** ContentV2 under the names its callers use: renderContent with V2 properties, and DSContentV2. */
@Composable
fun DS.renderContent(
    properties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    testTags: DSContentV2.TestTags? = null,
) = ContentV2(properties, modifier, testTags)

@Composable
fun DS.DSContentV2(
    properties: DSContentV2.Properties,
    modifier: Modifier = Modifier,
    testTags: DSContentV2.TestTags? = null,
) = ContentV2(properties, modifier, testTags)

@Composable
private fun DS.ContentV2Text(
    text: StringData,
    typography: DSLabel.Typography,
    color: com.ralvorio.design_system.resources.ColorData,
    properties: DSContentV2.Properties,
    alignmentLine: Boolean,
    modifier: Modifier,
) {
    Label(
        properties = DSLabel.Properties(
            stringData = text,
            typography = typography,
            color = color,
            alignment = properties.alignment,
            enableAlignmentLine = alignmentLine,
        ),
        modifier = modifier,
    )
}

@Composable
private fun DS.ContentV2Button(button: DSContentV2.ContentButton, properties: DSContentV2.Properties, modifier: Modifier) {
    when (button) {
        is DSContentV2.ContentButton.IconButton -> IconButton(
            properties = button.properties,
            state = button.state,
            modifier = modifier,
            testTags = button.testTags,
            onClick = button.onClick,
        )
        is DSContentV2.ContentButton.StatusTag -> TagInformative(
            properties = button.properties.copy(size = properties.tagSize()),
            modifier = modifier,
        )
    }
}

/** Marketing font changes only the display sizes and Heading1, as in Content. */
private fun DSContentV2.Properties.labelTypography(): DSLabel.Typography =
    if (fontType == com.ralvorio.design_system.global_state.FontType.Marketing) {
        when (size) {
            DSContentV2.Size.DisplayXL -> DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.XL)
            DSContentV2.Size.DisplayLarge -> DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Large)
            DSContentV2.Size.DisplayMedium -> DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Medium)
            DSContentV2.Size.DisplaySmall -> DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Small)
            DSContentV2.Size.Heading1 -> DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading1)
            else -> size.toTypography()
        }
    } else {
        size.toTypography()
    }

/** The description steps down from the label as in Content; Medium2 keeps a Label style. */
private fun DSContentV2.Properties.descriptionTypography(): DSLabel.Typography = when (size) {
    DSContentV2.Size.Large -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
    DSContentV2.Size.Medium -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
    DSContentV2.Size.Medium2 -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
    DSContentV2.Size.Small, DSContentV2.Size.XS -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
    else -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
}
