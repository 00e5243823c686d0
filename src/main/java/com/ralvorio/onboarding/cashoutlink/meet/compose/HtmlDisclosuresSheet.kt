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
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingInteractionEvent

/**
 * Shows a title and an HTML description in a max-height sheet. Closing, from the sheet or from the
 * close button, sends OnDisclosuresDismissed, and tapping a link in the description sends
 * OnLinkClicked with that link's URL.
 */
@Composable
fun HtmlDisclosuresSheet(
    title: String,
    description: String,
    state: DSSheet.State?,
    onInteractionEvent: (MeetCashOutLinkOnboardingInteractionEvent) -> Unit,
) {
    // Every event the sheet emits is reported as a dismissal; the event's own value is ignored.
    // The description's link handler forwards only the URL and drops its first argument.
    DS.Sheet(
        properties = DSSheet.Properties(
            height = DSSheet.Height.MaxDrawer,
        ),
        state = state,
        onEvent = { onInteractionEvent(MeetCashOutLinkOnboardingInteractionEvent.OnDisclosuresDismissed) },
        headerContent = {
            Label(
                properties = DSLabel.Properties(
                    stringData = title.rawData(),
                )
            )
        },
        trailingActionContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onEvent = { onInteractionEvent(MeetCashOutLinkOnboardingInteractionEvent.OnDisclosuresDismissed) },
            )
        },
        content = {
            // Style applied to the links inside the HTML description
            val styledText = description.htmlToStringData(
                style = SpanStyle(
                    color = DS.colors.palette.neutral.strong.resolve(),
                    textDecoration = TextDecoration.Underline,
                ),
                interactionEvent = { _, url ->
                    onInteractionEvent(MeetCashOutLinkOnboardingInteractionEvent.OnLinkClicked(url))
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
