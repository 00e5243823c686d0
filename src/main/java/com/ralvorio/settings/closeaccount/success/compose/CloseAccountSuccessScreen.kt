/*
 * Draws the last screen of closing an account: a large header and body text centred vertically in
 * the space above a single done button. The caller supplies both strings and the click callback.
 * The strings are shown as raw text, while the button label comes from a string resource. The only
 * state the screen keeps is the button state it creates.
 */
package com.ralvorio.settings.closeaccount.success.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R
import com.ralvorio.ui.util.extensions.withTag

@Composable
fun CloseAccountSuccessScreen(
    header: String,
    body: String,
    onCloseAccountSuccessfulClick: () -> Unit
) {
    // The outer column holds the text block and the button group and applies the screen's
    // horizontal padding. It carries a test tag that UI tests can find it by.
    Column(
        modifier = Modifier
            .padding(horizontal = DS.spacing.screen.horizontal)
            .withTag("CLOSE_ACCOUNT_SUCCESS_SCREEN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // State for the done button, created here and passed by its current value into the button
        // list below.
        val doneButtonState = DS.rememberState()

        // Weight 1f gives this inner column all the height the button group leaves free. The
        // header and body are centred in that space, and the button stays below them.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // The header string is wrapped as raw data, so it is shown as given and not looked up
            // as a resource.
            DS.Header(
                DSHeader.Properties(
                    context = DSHeader.Context.FullBleed,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = header.rawData
                    )
                )
            )

            // The label is null, so only the body string is rendered, as a description under the
            // header.
            DS.renderContent(
                DSContent.Properties(
                    label = null,
                    description = body.rawData
                )
            )

        }

        // The group holds one button with its own test tag. Tapping it calls the caller's
        // callback.
        DS.ButtonGroup(
            DSButtonGroup.Properties(
                buttons = ComposeHelpers.createButtonList(
                    properties = DSButton.Properties(
                        label = R.string.done.resourceData()
                    ),
                    state = doneButtonState.value,
                    testTags = DSButton.TestTags(buttonTag = "CLOSE_ACCOUNT_SUCCESS_SCREEN_DONE_BUTTON"),
                    onClick = { onCloseAccountSuccessfulClick() }
                ),
                stretched = true
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.section)
        )
    }
}

/**
 * Preview with fixed sample copy and a no-op callback, drawn on a themed full-size surface.
 */
@Preview
@Composable
private fun CloseAccountSuccessScreenPreview() {
    themedSurface(modifier = Modifier.fillMaxSize()) {
        CloseAccountSuccessScreen(
            header = "Acccount closure in progress",
            body = "This process may take up to {8} days. If you change your mind before this happens, simply log back into Paywise and you can reactivate your account.",
            onCloseAccountSuccessfulClick = {}
        )
    }
}
