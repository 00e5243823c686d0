/*
 * Builds a design-system sheet for card details with three slots: a title label, a trailing close
 * icon button, and a body that shows only the subtitle as a description. The caller owns the sheet
 * state and dismissal, and both the sheet's own dismiss and the close button call the same
 * onDismissed callback. Test tags are optional and applied per slot.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * When testTags is null, every slot is rendered without tags. When subtitle is null, the body's
 * description is null too, since the content label is always null.
 */
@Composable
fun ViewCardDetailsBottomSheet(
    state: DSSheet.State,
    title: StringData,
    subtitle: StringData?,
    testTags: ViewCardDetailsSheetTestTags? = null,
    onDismissed: () -> Unit,
) {
    // The state is passed through unchanged and this function never modifies it, leaving any
    // change on dismissal to the onDismissed handler.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = state,
        onDismiss = onDismissed,

        titleSlot = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = title,
                ),
                testTags = testTags?.let { DSLabel.TestTags(label = it.labelTag) },
            )
        },
        trailingSlot = {
            val closeButtonIcon = DSIcon.Properties(
                icon = DSIcons.General.xClose,
            )

            val closeButtonProperties = DSIconButton.Properties(
                icon = closeButtonIcon,
                hierarchy = DSButton.Hierarchy.Tertiary,
            )

            DS.IconButton(
                properties = closeButtonProperties,
                state = DSIconButton.State(),
                onClick = onDismissed,
                testTags = testTags?.let { DSIconButton.TestTags(iconButton = it.labelIconButtonTag) },
            )
        },
        content = { _ ->
            DS.renderContent(
                properties = DSContent.Properties(
                    label = null,
                    description = subtitle,
                ),
                testTags = testTags?.let { DSContent.TestTags(label = it.contentTag) },
            )
        },
    )
}
