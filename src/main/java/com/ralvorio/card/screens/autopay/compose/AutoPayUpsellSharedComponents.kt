/*
 * Builds the design-system pieces that the AutoPay upsell screens share: a button description for
 * a button group, and three composables that wrap the DS content, icon button and header
 * renderers. Each piece forwards its arguments into the matching DS Properties object and fixes
 * the rest, such as left alignment, standalone context, tertiary hierarchy or a default state. The
 * object holds no state, so calls can come in any order. The composables must run inside a
 * composition, while createButton is a plain function whose result is handed to a button group.
 */
package com.ralvorio.card.screens.autopay.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Shared components for AutoPay Upsell screens.
 */
internal object AutoPayUpsellSharedComponents {

    /**
     * Creates a button configuration for DSButtonGroup.
     */
    fun createButton(
        label: StringData,
        hierarchy: DSButton.Hierarchy,
        size: DSButton.Size.Medium,
        onClick: () -> Unit,
        testTag: String?
    ): DSButtonGroup.Button {
        // The button starts from a default DSButton.State, and a null testTag is replaced by an
        // empty string so the TestTags object always gets a String.
        return DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = label,
                size = size,
                hierarchy = hierarchy
            ),
            state = DSButton.State(),
            testTags = DSButton.TestTags(buttonTag = testTag ?: ""),
            onClick = onClick
        )
    }

    /**
     * Content block composable that renders title and description using DSContent.
     */
    @Composable
    fun ContentBlock(
        size: DSContent.Size,
        modifier: Modifier = Modifier,
        label: StringData? = null,
        description: StringData? = null
    ) {
        // Alignment is fixed to Left here. Label and description may each be null and are passed
        // through unchanged, along with the caller's size and modifier.
        DS.renderContent(
            properties = DSContent.Properties(
                size = size,
                alignment = DSLabel.Alignment.Left,
                label = label,
                description = description
            ),
            modifier = modifier
        )
    }

    /**
     * Icon action button using DSIconButton.
     */
    @Composable
    fun IconAction(
        icon: ImageData,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The hierarchy is fixed to Tertiary and the icon uses a standalone context, so callers
        // supply only the image, the click handler and the modifier. The button starts from a
        // default state.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = icon
                )
            ),
            state = DSIconButton.State(),
            onClick = onClick,
            modifier = modifier
        )
    }

    /**
     * Header with avatar icon and description using DSHeader.
     */
    @Composable
    fun HeaderWithAvatar(
        description: StringData?,
        size: DSContent.Size.Large,
        icon: ImageData
    ) {
        // The parameter is declared as DSContent.Size.Large, so it is widened to DSContent.Size to
        // let the when match any size. Each content size picks the avatar size of the same name,
        // so Large gives DSAvatar.Size.Large, and any other size falls back to Medium.
        val avatarSize = when (size as DSContent.Size) {
            DSContent.Size.Large -> DSAvatar.Size.Large
            DSContent.Size.Medium -> DSAvatar.Size.Medium
            DSContent.Size.Small -> DSAvatar.Size.Small
            else -> DSAvatar.Size.Medium
        }

        // The header shows left-aligned content with no label. The
        // avatar in the left slot shows the given icon.
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                leftSlot = DSAvatar.Properties(
                    context = Context.Standalone,
                    size = avatarSize,
                    type = DSAvatar.Type.IconProperties(
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = icon
                        )
                    )
                ),
                content = DSContent.Properties(
                    size = size,
                    alignment = DSLabel.Alignment.Left,
                    description = description
                )
            )
        )
    }
}
