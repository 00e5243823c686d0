/*
 * Lays out the cashout wheel screen as a full-screen box with three parts: the numbered wheel at
 * centre-right, a header with two arrow buttons and a centred title at the top, and one
 * call-to-action button at the bottom. Both composables are stateless. They read
 * RtoCashoutWheelState and turn each user action into an RtoCashoutWheelInteractionEvent passed to
 * the caller's callback.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.ScreenBackground
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelInteractionEvent
import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.data.RtoCashoutWheelState
import com.ralvorio.ui.util.StatusBar

/**
 * The header block is a row with a tertiary icon button at each end, followed by the centred large
 * title from state.headerText. The caller's modifier gets page-margin padding on every side.
 */
@Composable
fun CashoutWheelContent(
    state: RtoCashoutWheelState,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    modifier: Modifier,
) {
    // headline holds the horizontal spacing set and spacing the vertical one. headline's page
    // margin pads the column and is applied again to the title.
    val headline = DS.spacing.horizontal
    val spacing = DS.spacing.y
    Column(
        modifier = modifier.padding(
            horizontal = headline.pageMargin,
            vertical = spacing.pageMargin,
        ),
    ) {
        Row {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Large,
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.arrowLeft,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = { onDecrement() },
            )
            // The weighted spacer takes all free width in the row, which pushes the first button
            // to the start and the second to the end.
            Spacer(Modifier.weight(1f))
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Large,
                        context = Context.Standalone,
                        icon = ofResource(2131232661),
                    ),
                ),
                state = DSIconButton.State(),
                onClick = { onIncrement() },
            )
        }
        // The title sits inside the already padded column and adds another horizontal page margin
        // on each side, so it is inset by two margins, with sectionGap below the button row.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Center,
                label = rawData(state.headerText),
            ),
            modifier = Modifier.padding(
                start = headline.pageMargin,
                top = spacing.sectionGap,
                end = headline.pageMargin,
            ),
        )
    }
}

@Composable
fun CashoutWheelScreen(
    uiState: RtoCashoutWheelState,
    onInteractionEvent: (RtoCashoutWheelInteractionEvent) -> Unit,
) {
    // The status bar gets the same ScreenBackground colour that fills the box below.
    StatusBar(ScreenBackground)

    // Box children are stacked in declaration order, so the header and the button group draw over
    // the wheel wherever they overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground),
    ) {
        // The wheel's range comes straight from the state, and every value it reports is forwarded
        // as AmountChanged carrying that value.
        DraggableNumberedWheel(
            modifier = Modifier.align(Alignment.CenterEnd),
            minValue = uiState.minValue,
            maxValue = uiState.maxValue,
            onValueChange = { onInteractionEvent(RtoCashoutWheelInteractionEvent.AmountChanged(it)) },
        )
        // The left arrow's onDecrement is sent as BackClicked, and the right arrow's onIncrement
        // is sent as HelpClicked.
        CashoutWheelContent(
            state = uiState,
            onDecrement = { onInteractionEvent(RtoCashoutWheelInteractionEvent.BackClicked) },
            onIncrement = { onInteractionEvent(RtoCashoutWheelInteractionEvent.HelpClicked) },
            modifier = Modifier.align(Alignment.TopCenter),
        )

        // This is a one-element button list whose label is a string resource; a click emits
        // CtaClicked.
        var buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(2131956777),
                    size = DSButton.Size.Large,
                ),
                state = DSButton.State(),
                onClick = { onInteractionEvent(RtoCashoutWheelInteractionEvent.CtaClicked) },
            )
        )
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(buttons, true, true),
            modifier = Modifier
                .padding(
                    horizontal = DS.spacing.horizontal.pageMargin,
                    vertical = DS.spacing.y.pageMargin,
                )
                .align(Alignment.BottomCenter),
        )
    }
}
