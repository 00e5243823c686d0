/*
 * Provides Compose building blocks for the AutoPay upsell screens, each wrapping a design-system
 * component behind a small set of parameters. The content, icon-button and line-header functions
 * each render a single DS component with left alignment or standalone context fixed.
 * getButtonGroupProperties emits no UI of its own: it returns a two-button group description,
 * primary then tertiary, assembled through the private getButton helper, for a caller to render.
 * No state is held between calls.
 */
package com.ralvorio.card.screens.autopayupsell.compose

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.data.authentication.usecases.login.Content
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.network.express.model.IconButton
import com.ralvorio.design_system.components.content.header.Header

/**
 * A stateless object, so callers reach these functions through the object name and no instance is
 * created.
 */
object AutoPayUpsellSharedComponents {
    @Composable
    fun AutoPayContent(
        modifier: Modifier = Modifier,
        size: DSContent.Size,
        label: StringData? = null,
        description: StringData? = null,
    ) {
        // Alignment is always Left. A null label or description is passed through as null, so the
        // caller decides which text lines appear.
        DS.Content(
            properties =
                DSContent.Properties(
                    size = size,
                    alignment = DSLabel.Alignment.Left,
                    label = if (label != null) label else null,
                    description = if (description != null) description else null,
                ),
            modifier = modifier,
        )
    }

    @Composable
    fun AutoPayIconButton(
        icon: ImageData,
        onClick: () -> Unit,
    ) {
        // The hierarchy is fixed at Tertiary. A new default DSIconButton.State is built on each
        // recomposition, so this wrapper keeps no pressed or enabled state, and onClick is passed
        // straight through as onAction.
        DS.IconButton(
            properties =
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon =
                        DSIcon.Properties(
                            icon = icon,
                            context = Context.Standalone,
                        ),
                ),
            state = DSIconButton.State(),
            onAction =
                onClick,
        )
    }

    @Composable
    fun AutoPayLineHeader(
        label: StringData,
        size: DSContent.Size,
        icon: ImageData,
    ) {
        // The text is placed in the content's description slot, not its label slot. isLoading is
        // always false, so this header never shows a loading state.
        DS.Header(
            properties =
                DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    contentProperties =
                        DSContent.Properties(
                            size = size,
                            alignment = DSLabel.Alignment.Left,
                            description = label,
                        ),
                    avatarProperties =
                        DSAvatar.Properties(
                            type =
                                DSAvatar.Type.IconProperties(
                                    icon =
                                        DSIcon.Properties(
                                            icon = icon,
                                            context = Context.Standalone,
                                        ),
                                ),
                            size =
                                when (size) {
                                    // The avatar size follows the content size (Large to Large,
                                    // Medium to Medium, Small to Small), and any other content
                                    // size falls back to a Medium avatar.
                                    DSContent.Size.Large -> DSAvatar.Size.Large
                                    DSContent.Size.Medium -> DSAvatar.Size.Medium
                                    DSContent.Size.Small -> DSAvatar.Size.Small
                                    else -> DSAvatar.Size.Medium
                                },
                            context = Context.Standalone,
                        ),
                    isLoading = false,
                ),
        )
    }

    /**
     * Builds two buttons from string resources: the primary CTA with Primary hierarchy and the
     * secondary CTA with Tertiary hierarchy, both at the given size and in that list order.
     * stretched is set to true.
     */
    @Composable
    fun getButtonGroupProperties(
        onPrimaryPressed: () -> Unit,
        onSecondaryPressed: () -> Unit,
        size: DSButton.Size,
    ): DSButtonGroup.Properties =
        DSButtonGroup.Properties(
            buttons =
                listOf(
                    getButton(
                        stringData(R.string.upgrade_autopay_setup_primary_cta),
                        DSButton.Hierarchy.Primary,
                        size,
                        onPrimaryPressed,
                    ),
                    getButton(
                        stringData(R.string.upgrade_autopay_setup_secondary_cta),
                        DSButton.Hierarchy.Tertiary,
                        size,
                        onSecondaryPressed,
                    ),
                ),
            stretched = true,
            orderItems = true,
        )

    /**
     * Not composable, so it only assembles properties from values the caller has already resolved.
     * Each button gets a new default DSButton.State and forwards onClick unchanged.
     */
    private fun getButton(
        label: StringData,
        hierarchy: DSButton.Hierarchy,
        size: DSButton.Size,
        onClick: () -> Unit,
    ): DSButtonGroup.Button =
        DSButtonGroup.Button(
            properties =
                DSButton.Properties(
                    label = label,
                    size = size,
                    hierarchy = hierarchy,
                ),
            state = DSButton.State(),
            onClick = onClick,
        )
}
