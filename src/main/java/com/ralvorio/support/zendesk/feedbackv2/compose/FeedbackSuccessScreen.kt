/*
 * Renders a success page for submitted feedback: a header, a large title and description in a
 * scrolling area, and a single Done button placed beneath that area. The caller supplies all the
 * text and both callbacks. The description is built from subTitle together with linkText and
 * onLinkClicked, and the Done button forwards its clicks to onDone. A preview wraps the screen in
 * a themed full-size surface with sample copy.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose

import com.ralvorio.support.zendesk.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun feedbackSuccessScreen(
    title: String,
    subTitle: String,
    linkText: String,
    onDone: () -> Unit,
    onLinkClicked: () -> Unit
) {
    // Remembered so the button state survives recomposition; it is read as buttonState.value for
    // the Done button and nothing in this function changes it.
    val buttonState = DS.rememberState()

    // Horizontal padding is applied once here, so the scrolling content and the button group share
    // the same side margins.
    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.horizontal.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable content area that takes the remaining height above the buttons
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DS.PageHeader()
            // The title goes in as raw text. The description is built by rawWithDefaultStyle from
            // subTitle, linkText and onLinkClicked, and this is the only place the link callback
            // is wired into the screen.
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = rawData(title),
                    description = subTitle.rawWithDefaultStyle(
                        linkText,
                        onClick = onLinkClicked
                    ).build()
                ),
                modifier = Modifier.padding(top = DS.spacing.vertical.medium)
            )
        }
        // Sits outside the weighted scrolling column, so the button stays below the content
        // instead of scrolling with it. The vertical padding separates it from that content and
        // from the screen edge.
        Column(
            modifier = Modifier.padding(vertical = DS.spacing.vertical.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A group holding a single button, laid out vertically and stretched to the available
            // width. Its click wraps onDone in a lambda.
            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = R.string.done.resourceData(),
                                size = DSButton.Size.Large
                            ),
                            state = buttonState.value,
                            onClick = { onDone() }
                        )
                    ),
                    vertical = true,
                    stretched = true
                )
            )
        }
    }
}

/**
 * Preview only: both callbacks are no-ops, so tapping anything in the preview has no effect.
 */
@Preview
@Composable
private fun FeedbackSuccessScreenPreview() {
    themedSurface(modifier = Modifier.fillMaxSize()) {
        feedbackSuccessScreen(
            title = "Thanks for the feedback!",
            subTitle = "We're listening to your input and might reach out to collect more information or context.\n\nPlease note, we won\u2019t reply to this message, so please contact customer service if you need our help.",
            linkText = "",
            onDone = {},
            onLinkClicked = {}
        )
    }
}
