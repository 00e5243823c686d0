/*
 * Builds design-system properties and composables for the AutoPay upsell screens: a content block,
 * a header with an icon avatar, a tertiary icon button and a two-button group. Each wrapper fixes
 * the standalone context, left alignment or button hierarchy, so callers pass only strings, icons,
 * sizes, modifiers and click callbacks. getButtonGroupProperties picks one of two title pairs from
 * isAutoPayV3 and builds both buttons through the private getButton. As a result, both buttons
 * share a size and differ only in hierarchy, title, callback and test tag. Nothing is stored
 * between calls; every call builds new property objects.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType

/**
 * Stateless holder whose members are reached by qualified name, such as
 * AutoPayUpsellSharedComponents.AutoPayContent.
 */
object AutoPayUpsellSharedComponents {
    @Composable
    fun AutoPayContent(
        size: DSContent.Size,
        modifier: Modifier = Modifier,
        text: StringData? = null,
        icon: StringData? = null,
    ) {
        // text goes to the label slot and icon to the description slot; both default to null, so a
        // call with only a size passes neither.
        DS.renderContent(
            properties = DSContent.Properties(
                size = size,
                alignment = DSLabel.Alignment.Left,
                label = text,
                description = icon,
            ),
            modifier = modifier
        )
    }

    @Composable
    fun AutoPayLineHeader(
        label: StringData,
        size: DSContent.Size,
        icon: ImageData
    ) {
        // The header is standalone. The label is shown as the caption, and the
        // avatar wraps the given icon.
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = size,
                    alignment = DSLabel.Alignment.Left,
                    description = label
                ),
                leftSlot = DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            context = Context.Standalone,
                            icon = icon
                        )
                    ),
                    // Avatar size follows the content size, falling back to medium
                    size = when (size) {
                        DSContent.Size.Large -> DSAvatar.Size.Large
                        DSContent.Size.Medium -> DSAvatar.Size.Medium
                        DSContent.Size.Small -> DSAvatar.Size.Small
                        else -> DSAvatar.Size.Medium
                    }
                )
            )
        )
    }

    @Composable
    fun AutoPayIconButton(
        icon: ImageData,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The hierarchy is always Tertiary and the state is always a default State, so callers
        // control only the icon, the click handler and the modifier.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = icon
                )
            ),
            state = DSIconButton.State(),
            modifier = modifier,
            onClick = onClick
        )
    }

    /**
     * Returns properties for the caller to render instead of drawing the group itself. The list
     * order is fixed: the primary button comes first and the secondary button second. With
     * isAutoPayV3 false, which is the default, both titles come from the upgrade setup strings.
     * With it true, both titles switch to the V3 bottom-sheet strings together, so the two sets
     * are never mixed.
     */
    @Composable
    fun getButtonGroupProperties(
        onPrimaryPress: () -> Unit,
        onSecondaryPress: () -> Unit,
        size: DSButton.Size,
        primaryTestTag: String? = null,
        secondaryTestTag: String? = null,
        isAutoPayV3: Boolean = false,
    ): DSButtonGroup.Properties {
        return DSButtonGroup.Properties(
            buttons = listOf(
                getButton(
                    title = if (isAutoPayV3) {
                        // Title for the primary button when isAutoPayV3 is true.
                        stringData(R.string.autopay_v3_bottom_sheet_primary_button_title)
                    } else {
                        stringData(R.string.upgrade_autopay_setup_primary_cta)
                    },
                    hierarchy = DSButton.Hierarchy.Primary,
                    size = size,
                    onClick = onPrimaryPress,
                    testTag = primaryTestTag
                ),
                getButton(
                    title = if (isAutoPayV3) {
                        // The secondary button pairs its V3 title with Tertiary hierarchy,
                        // matching the icon button's styling.
                        stringData(R.string.autopay_v3_bottom_sheet_secondary_button_title)
                    } else {
                        stringData(R.string.upgrade_autopay_setup_secondary_cta)
                    },
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    size = size,
                    onClick = onSecondaryPress,
                    testTag = secondaryTestTag
                ),
            ),
            true,
            true
        )
    }

    /**
     * Shared builder for both group buttons; each gets a fresh default State, so no pressed or
     * disabled state carries over between them.
     */
    private fun getButton(
        title: StringData,
        hierarchy: DSButton.Hierarchy,
        size: DSButton.Size,
        onClick: () -> Unit,
        testTag: String?
    ): DSButtonGroup.Button {
        return DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = title,
                hierarchy = hierarchy,
                size = size
            ),
            state = DSButton.State(),
            onClick = onClick,
            testTags = DSButton.TestTags(
                buttonTag = testTag ?: "",
            )
        )
    }
}
