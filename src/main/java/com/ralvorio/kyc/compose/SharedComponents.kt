/*
 * Internal composables shared by the KYC screens: a page header with optional back and close icon
 * buttons, and a small secondary button with a help icon. KYCPageHeader builds each header slot
 * only when its flag is set and passes null otherwise, leaving that slot empty. Test tags for both
 * header buttons come from one optional holder.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Each slot comes from a when on its flag, giving either a composable lambda or null. When tags is
 * null, neither icon button gets test tags; otherwise leftSlot tags the back button and rightSlot
 * tags the close button. Because tags sits between required parameters, positional callers must
 * pass it third.
 */
@Composable
internal fun KYCPageHeader(
    showBackButton: Boolean,
    onBackPress: () -> Unit,
    tags: KYCPageHeaderTestTags? = null,
    showRightButton: Boolean,
    onRightPress: () -> Unit
) =
    DS.PageHeader(
        startContent = when {
            // The inner braces are the composable lambda handed to startContent; the outer braces
            // are the body of the when branch.
            showBackButton -> {
                {
                    // Tertiary chevron-left button that calls onBackPress.
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Arrows.chevronLeft,
                            )
                        ),
                        state = DSIconButton.State(),
                        testTags = tags?.let { DSIconButton.TestTags(it.leftSlot) },
                        onClick = onBackPress
                    )
                }
            }
            else -> null
        },
        endContent = when {
            // Same pattern for the end slot, producing a tertiary x-close button that calls
            // onRightPress.
            showRightButton -> {
                {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            )
                        ),
                        state = DSIconButton.State(),
                        testTags = tags?.let { DSIconButton.TestTags(it.rightSlot) },
                        onClick = onRightPress,
                    )
                }
            }
            else -> null
        },
    )

/**
 * Extra-small secondary button labelled from data, with the help-circle icon in its left slot. It
 * is always enabled, and callers must supply a modifier because none is defaulted.
 */
@Composable
internal fun SecondaryIconButton(
    data: StringData,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    DS.Button(
        properties = DSButton.Properties(
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary,
            label = data,
            leftSlotIcon = DSIcon.Properties(
                icon = DSIcons.Navigation.helpCircle,
            )
        ),
        onClick = onClick,
        state = DSButton.State(
            enabled = true,
        ),
        modifier = modifier,
    )
}
