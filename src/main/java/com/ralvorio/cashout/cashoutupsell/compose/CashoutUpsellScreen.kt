/*
 * Draws the cash-out upsell screen in Jetpack Compose. The entry point collects state from the
 * view model and passes it, with an event callback, to a stateless content function. That function
 * stacks a Lottie background view behind a column holding a close header, the header and
 * description texts, and a vertical pair of design-system buttons. Nothing here changes state. The
 * close icon and both buttons only send a CashoutUpsellEvent through the callback. The only state
 * field read is playAnimation, which decides whether the background animation starts.
 */
package com.ralvorio.cashout.cashoutupsell.compose

import com.ralvorio.cashout.R
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.cashout.cashoutupsell.data.CashoutUpsellEvent
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellState
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

/**
 * Callback type through which the screen reports every user action; the screen forwards events and
 * never handles them itself.
 */
internal typealias OnInteractionEvent = (CashoutUpsellEvent) -> Unit

@Composable
internal fun CashoutUpsellScreen(
    viewModel: CashoutUpsellViewModel,
    onInteractionEvent: OnInteractionEvent
) {
    // Subscribes to the view model's state, so each new value recomposes CashoutUpsellContent with
    // it.
    val state by viewModel.state.collectAsState()
    CashoutUpsellContent(state, onInteractionEvent)
}

/**
 * Stateless body of the screen: it takes state and the dispatcher as parameters, so it can be
 * drawn without a view model.
 */
@Composable
internal fun CashoutUpsellContent(
    state: CashoutUpsellState,
    dispatchEvent: OnInteractionEvent
) {
    // One color is shared by the status bar and the full-screen background, so the two read as a
    // single surface.
    val systemUiBackgroundColor = Color(0xFFFFFCEC)
    StatusBar(systemUiBackgroundColor)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(systemUiBackgroundColor)
    ) {
        // Drawn first inside the Box, so it sits behind the column that follows.
        AnimatedBackground(state.playAnimation)
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            PageHeader(dispatchEvent)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.page.pageMargin),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(DS.spacing.stack.section))
                Text(
                    text = stringResource(id = R.string.cashoutupsell_header),
                    style = TextStyle(
                        fontSize = DS.tokens.global.fontSize.size36,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.inter_semibold)),
                        lineHeight = DS.tokens.global.lineHeight.line42
                    )
                )
                Spacer(modifier = Modifier.height(DS.spacing.stack.itemSpacing))
                // The description resource takes two format arguments, filled here with two
                // literal amount strings.
                Text(
                    text = stringResource(
                        id = R.string.cashoutupsell_description,
                        "$150",
                        "$1,000"
                    ),
                    style = TextStyle(
                        fontSize = DS.tokens.global.fontSize.size16,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.inter_regular)),
                        lineHeight = DS.tokens.global.lineHeight.line24
                    )
                )
                // This weighted spacer takes the height left over in the column, which pushes the
                // button group toward the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                val onEvent: OnInteractionEvent = { event -> dispatchEvent(event) }
                // vertical = true stacks the primary button above the tertiary one, and stretched
                // = true asks the group to stretch them. Only the tertiary button carries a test
                // tag.
                DS.ButtonGroup(DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.cashoutupsell_button),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Primary
                                ),
                                state = DSButton.State(),
                                onClick = { onEvent(CashoutUpsellEvent.PrimaryButtonClicked) }
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.cashoutupsell_tertiarybutton),
                                    size = DSButton.Size.Medium,
                                    hierarchy = DSButton.Hierarchy.Tertiary
                                ),
                                state = DSButton.State(),
                                testTags = DSButton.TestTags(buttonTag = "CASHOUT_UPSELL_SECONDARY_BUTTON_TAG"),
                                onClick = { onEvent(CashoutUpsellEvent.SecondaryButtonClicked) }
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
                // Leaves a page-margin gap under the buttons; the padding modifier is what gives
                // this empty Spacer its height.
                Spacer(modifier = Modifier.padding(bottom = DS.spacing.page.pageMargin))
            }
        }
    }
}

@Composable
private fun PageHeader(dispatchEvent: OnInteractionEvent) {
    // The header is transparent, so the background color and animation show through it. Its only
    // content is a close icon button at the start.
    DS.PageHeader(DSPageHeader.Properties(
            transparent = true
        ),
        startContent = {
            DS.IconButton(DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                DSIconButton.State(),
                onClick = { dispatchEvent(CashoutUpsellEvent.CloseButtonClicked) }
            )
        }
    )
}

/**
 * Hosts a Lottie view, inflated from an XML layout and centered in the space the screen gets.
 */
@Composable
private fun AnimatedBackground(animated: Boolean) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Read from BoxWithConstraints, so the view's height can scale with the space given to the
        // screen.
        val maxHeight = maxHeight
        AndroidView(
            factory = { context ->
                LayoutInflater.from(context).inflate(R.layout.smoke_background, null)
            },
            modifier = Modifier
                .heightIn(max = maxHeight * .15f)
                .align(Alignment.Center)
        ) { view ->
            view.findViewById<LottieAnimationView>(R.id.animation).apply {
                if (animated) playAnimation()
            }
        }
    }
}
