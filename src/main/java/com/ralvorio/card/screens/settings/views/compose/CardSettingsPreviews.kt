/*
 * Provides design-time previews for the card settings screen. They cover the page title, the
 * open-card and closed-card states rendered through CardSettingsContent, and the replace-card
 * bottom sheet with its title and body shown separately. Every event lambda is empty, so taps in a
 * preview do nothing.
 */
package com.ralvorio.card.screens.settings.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.card.R
import com.ralvorio.card.screens.settings.CardSettingsState
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.string
import com.ralvorio.design_system.theme.DS

/**
 * Shows only the manage-card title label, tagged manage-card-title.
 */
@Preview
@Composable
private fun PageHeaderTitle() {
    DS.Label(
        properties = DSLabel.Properties(string(R.string.card_manage_title)),
        testTags = DSLabel.TestTags("manage-card-title"),
    )
}

@Preview
@Composable
private fun CardDetailsSettingsPreview() {
    // Open-card variant with a PIN already set and the replace-card sheet flag off.
    val previewSettingState = CardSettingsState.CardDetailsSettings(
        isPinSet = true,
        isReplaceCardSheetVisible = false,
    )

    CardSettingsContent(
        viewState = previewSettingState,
        interactionEventLambda = {},
    )
}

@Preview
@Composable
private fun ClosedCardSettingsPreview() {
    // Closed-card variant built from literal sample text instead of resources; the dollar sign is
    // escaped so Kotlin does not read it as a string template.
    val previewSettingState = CardSettingsState.ClosedCardSettings(
        title = "Your Sample card has been closed.",
        description = "You have a remaining balance of \$100.00. Pay off your balance to avoid negative impact to your credit history.",
        isMakePaymentVisible = true,
    )

    CardSettingsContent(
        viewState = previewSettingState,
        interactionEventLambda = {},
    )
}

@Preview
@Composable
private fun ReplaceCardSheetBody() {
    // Properties are passed by position: medium size, left alignment, a null third argument, then
    // the sheet body string.
    DS.renderContent(
        content = DSContent.Properties(
            DSContent.Size.Medium,
            DSLabel.Alignment.Left,
            null,
            string(R.string.card_replace_card_bottom_sheet_content_body),
        ),
    )
}

@Preview
@Composable
private fun ReplaceCardSheetTitle() {
    DS.Label(
        properties = DSLabel.Properties(string(R.string.card_replace_card_bottom_sheet_title)),
        testTags = DSLabel.TestTags("replace-card-title"),
    )
}

@Preview
@Composable
private fun ReplaceCardSheetPreview() {
    // The sheet state starts with showing set to true, so the preview renders the sheet open.
    ReplaceCardSheet(
        sheetState = DSSheet.State(showing = true),
        interactionEventLambda = {},
    )
}
