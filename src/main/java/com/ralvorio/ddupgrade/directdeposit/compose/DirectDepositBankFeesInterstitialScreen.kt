/*
 * Builds the two private composables of the direct-deposit bank-fees interstitial: a scrolling
 * body and a footer. MainContent stacks an illustrated header above a tile flow that renders the
 * tiles held in DirectDepositBankFeesState, and each tile event is unwrapped and passed on through
 * onViewIntent as a DirectDepositBankFeesIntent. StickyContent reads no state: it shows legal
 * footer text and one confirm button whose click goes straight to the caller's onClick. Neither
 * function holds state of its own.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositBankFeesState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.ddupgrade.R

/**
 * Renders the body from state alone and reports user actions only through onViewIntent.
 */
@Composable
private fun MainContent(
    state: DirectDepositBankFeesState,
    onViewIntent: (DirectDepositBankFeesIntent) -> Unit
) {

    // Fills the available space and stacks the header above the tiles, both anchored at the
    // top-start corner.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header stacks a 40dp purple spacer and the primary-coloured image panel in the same
        // box.
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            Spacer(
                modifier = Modifier
                    .background(DS.colors.background.accent.purple.value())
                    .height(height = 40.dp)
            )
            // IntrinsicSize.Min sizes this panel to its children's minimum intrinsic height; the
            // fillMaxSize spacer adds none, so the 154dp image sets the height.
            Box(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .background(DS.colors.background.primary.value()),
                contentAlignment = Alignment.TopStart
            ) {
                // Offset moves drawing but not measurement, so the purple fill keeps the panel's
                // size yet is drawn 40dp higher, the same 40dp as the spacer above.
                Box(
                    modifier = Modifier.offset(y = (-40).dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Spacer(
                        modifier = Modifier
                            .background(DS.colors.background.accent.purple.value())
                            .fillMaxSize()
                    )
                }
                // The null contentDescription leaves the image out of accessibility services; its
                // 10dp and 20dp offsets shift it visually without changing the 154dp used to size
                // the panel.
                Image(
                    painter = painterResource(R.drawable.ic_check_in_envelop_v2),
                    contentDescription = null,
                    modifier = Modifier
                        .height(154.dp)
                        .offset(
                            x = 10.dp,
                            y = 20.dp
                        )
                )
            }
        }

        // Margin-type tile flow that scrolls normally and is not fixed vertically.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    isVerticallyFixed = false
                ),
                type = DSTileFlow.Type.Margin
            )
        ) {
            // Each tile event carries its intent in event.event, which is forwarded unchanged.
            Tiles(
                tileState = state.screenTiles,
                onEvent = { event ->
                    onViewIntent(event.event)
                }
            )
        }
    }
}

/**
 * Footer content; the only output is onClick from the confirm button.
 */
@Composable
private fun StickyContent(
    onClick: () -> Unit
) {
    // The checkbox uses type None, starts with SelectedStatus.None and has an empty onEvent, so
    // interacting with it changes nothing here.
    DS.LegalCheckbox(
        properties = DSLegalCheckbox.Properties(
            textProperties = DSContent.Properties(
                label = stringData(
                    R.string.interstitial_landing_footer_text
                )
            ),
            type = DSLegalCheckbox.Type.None
        ),
        state = DSBaseInputControl.State(
            selectedStatus = com.ralvorio.design_system.components.input.base.DSBaseInputControl.SelectedStatus.None
        ),
        modifier = Modifier.padding(
            start = DS.spacing.y.medium,
            top = DS.spacing.gap.xs,
            end = DS.spacing.y.medium,
            bottom = DS.spacing.gap.large,
        ),
        onEvent = {}
    )
    // A single large primary button, always enabled, so confirming never waits on the checkbox.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = stringData(R.string.confirm_capitalized),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(
                        enabled = true
                    ),
                    onClick = onClick
                )
            ),
            horizontalPadding = true,
            true
        ),
        modifier = Modifier
            .padding(
                vertical = DS.spacing.gap.small
            )
    )
    // Adds large vertical space below the button group.
    Spacer(Modifier.height(DS.spacing.y.large))
}
