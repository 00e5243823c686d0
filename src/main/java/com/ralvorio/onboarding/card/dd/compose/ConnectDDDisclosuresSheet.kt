/*
 * Renders a full-height bottom sheet with a title, a close button and a description followed by
 * styled link segments. Tapping a link passes a ConnectBankDisclosureSheetAction to the caller
 * through onInteractionEvent. The close button and dismissing the sheet both call the same
 * onDismiss. Whether the sheet is shown is driven by the caller-owned DSSheet.State.
 */
package com.ralvorio.onboarding.card.dd.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithSpanStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.dd.ConnectBankDisclosureSheetAction

/**
 * Holds no state of its own: the caller owns state and decides what each reported action does, and
 * this function only builds the sheet content and forwards taps.
 */
@Composable
fun ConnectDDDisclosuresSheet(
    title: String,
    description: String,
    state: DSSheet.State,
    onDismiss: () -> Unit,  // Sheet dismissal handler
    onInteractionEvent: (interaction: ConnectBankDisclosureSheetAction) -> Unit
) {
    val textStyle = DS.typography.base.text.medium
    // The link span takes its font size from the medium body text style, so the link segments
    // match the size of the surrounding description.
    val linkText = DSSpanStyle.LinkText(fontSize = textStyle.fontSize)

    // MaxDrawer height lets a long description with its appended links use the tallest drawer
    // height instead of being clipped to a short sheet.
    DS.Sheet(
        properties = DSSheet.Properties(
            height = DSSheet.Height.MaxDrawer
        ),
        state = state,
        content = {
            // Description followed by the tappable disclosure links
            val text = description.rawWithSpanStyle(
                stringResource(2131951616),
                true,
                linkText
            ) { onInteractionEvent(ConnectBankDisclosureSheetAction.ContactUs.ViewActivity) }
                .appendWithSpanStyle(stringResource(2131954571), true, linkText) {
                    // Each link segment has its own click lambda that sends a different ContactUs
                    // action, so the caller can tell which of the links was tapped.
                    onInteractionEvent(ConnectBankDisclosureSheetAction.ContactUs.ViewBankingTerms)
                }
                .appendWithSpanStyle(stringResource(2131956778), spanStyle = linkText) {
                    // This segment passes the span style by name and leaves the second argument at
                    // its default, unlike the first two, which pass true. The segment after it
                    // uses the default style and an empty handler, so it shows as plain text that
                    // ignores taps.
                    onInteractionEvent(ConnectBankDisclosureSheetAction.ContactUs.NeedHelp)
                }
                .appendWithSpanStyle(stringResource(2131954423), spanStyle = DSSpanStyle.Default) {}
                .build()
            ContentV2(
                DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    description = text
                )
            )
        },
        onDismiss = onDismiss,
        trailingSlot = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = onDismiss
            )
        },
        titleSlot = {
            Label(
                DSLabel.Properties(
                    rawData(title)
                )
            )
        }
    )
}
