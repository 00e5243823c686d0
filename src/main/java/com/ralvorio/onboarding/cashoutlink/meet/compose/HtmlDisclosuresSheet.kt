/*
 * Wraps a design-system sheet that shows a plain-text title label, a tertiary close icon button in
 * the trailing slot, and an HTML description. The description is turned into styled text with
 * clickable links. Every user action goes out through the single onInteractionEvent callback, and
 * the caller-owned DSSheet.State is passed straight through. The composable keeps no state of its
 * own, so what happens after an event is left to the caller.
 */
package com.ralvorio.onboarding.cashoutlink.meet.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.core.design.util.htmlToStringData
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
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.shared.v2.HtmlDisclosuresSheetInteractionEvent

/**
 * Shows a title and an HTML description in a max-height sheet. Closing, from the sheet or from the
 * close button, sends DismissHtmlDisclosures, and tapping a link in the description sends OpenUrl
 * with that link's URL.
 */
@Composable
fun HtmlDisclosuresSheet(
    title: String,
    description: String,
    state: DSSheet.State,
    onInteractionEvent: (HtmlDisclosuresSheetInteractionEvent) -> Unit,
) {
    // The sheet's own onDismiss and the close button's onClick send the same
    // DismissHtmlDisclosures event, so the caller handles one event whichever way the user closes
    // it. Neither path changes the state here, so hiding the sheet depends on how the caller
    // reacts to that event. The link style takes its color from DS.colors.foreground.primary,
    // resolved while composing, and adds an underline so links stand out from the left-aligned
    // large description text.
    DS.Sheet(
        properties = DSSheet.Properties(
            height = DSSheet.Height.MaxDrawer,
        ),
        state = state,
        onDismiss = { onInteractionEvent(HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures) },
        titleSlot = {
            Label(
                properties = DSLabel.Properties(
                    stringData = title.rawData(),
                )
            )
        },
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
                onClick = { onInteractionEvent(HtmlDisclosuresSheetInteractionEvent.DismissHtmlDisclosures) },
            )
        },
        content = {
            // Style applied to the links inside the HTML description. The link handler forwards
            // only the URL and drops its first argument.
            val styledText = description.htmlToStringData(
                clickable = true,
                linkStyle = SpanStyle(
                    color = DS.colors.foreground.primary.resolve(),
                    textDecoration = TextDecoration.Underline,
                ),
                onLinkClick = { _, url ->
                    onInteractionEvent(HtmlDisclosuresSheetInteractionEvent.OpenUrl(url))
                },
            )

            ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    description = styledText,
                )
            )
        }
    )
}
