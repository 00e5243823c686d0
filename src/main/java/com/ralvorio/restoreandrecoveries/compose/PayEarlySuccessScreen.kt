/*
 * Renders the confirmation shown after an early payment succeeds. The route collects the view
 * model's pay-now details and, once they are non-null, passes the total, date, bank name and last
 * four digits to the screen. The screen builds a full-bleed tile flow with a close icon and a Done
 * button, both wired to the same callback. Its body holds an illustration, a large title and three
 * condensed list items built by DetailItem.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.restoreandrecoveries.R
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel
import kotlinx.collections.immutable.persistentListOf

/**
 * Composable function that displays a detail item with a label.
 *
 * @param label The label to display in the detail item.
 * @param value The value of the detail item.
 */
@Composable
internal fun DetailItem(
    label: String,
    value: String,
) {
    // Each detail is a condensed standalone list item whose label carries the first argument and
    // whose description carries the second, with a default State.
    DS.ListItem(
        properties =
            DSListItem.Properties(
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                content =
                    DSContent.Properties(
                        label = rawData(value = label),
                        description = rawData(value = value),
                    ),
            ),
        state =
            DSListItem.State(),
    )
}

/**
 * Connects the view model to the screen: it reads the latest pay-now details and forwards only the
 * fields the screen displays, passing doneClick through unchanged.
 */
@Composable
internal fun PayEarlySuccessRoute(
    viewModel: RestoreAndRecoveriesViewModel,
    doneClick: () -> Unit,
) {
    // collectAsState starts at null, so the first composition returns early and draws nothing;
    // when the flow emits a non-null value, the state change recomposes this function and the
    // screen appears. A later null emission would blank it again.
    val transactionData =
        viewModel.payNowDetailsFlow.collectAsState(initial = null).value ?: return
    // total maps to amount and bankLastFour to lastFour; the other names match.
    PayEarlySuccessScreen(
        amount = transactionData.total,
        date = transactionData.date,
        bankName = transactionData.bankName,
        lastFour = transactionData.bankLastFour,
        doneClick = doneClick,
    )
}

/**
 * Composable function that displays the Pay Early Success screen.
 *
 * @param amount The amount of the pay early transaction.
 * @param date The date of the pay early transaction.
 * @param bankName The name of the bank involved in the pay early transaction.
 * @param lastFour The last four digits of the bank account involved in the pay early transaction.
 * @param doneClick Callback function triggered when the "Done" button is clicked.
 */
@Composable
internal fun PayEarlySuccessScreen(
    amount: String,
    date: String,
    bankName: String,
    lastFour: String,
    doneClick: () -> Unit,
) {
    // fillMaxWidth takes the whole width, and wrapContentSize then centers the content inside it
    // when the content is narrower.
    Column(
        modifier = Modifier.fillMaxWidth(1f).wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header has empty content, so only the right-slot close button shows; the close
        // button and the footer's single Done button both invoke doneClick, so dismissing either
        // way has the same effect. The footer button is stretched to the group's width.
        DS.TileFlow(
            properties =
                DSTileFlow.Properties(
                    type = DSTileFlow.Type.FullBleed,
                    header =
                        DSHeader.Properties(
                            content = DSContent.Properties(),
                            rightSlot =
                                DSHeader.RightSlot.IconButton(
                                    properties =
                                        DSIconButton.Properties(
                                            size = DSButton.Size.Medium,
                                            hierarchy = DSButton.Hierarchy.Tertiary,
                                            icon =
                                                DSIcon.Properties(
                                                    size = DSIcon.Size.Medium,
                                                    context = Context.Standalone,
                                                    icon = DSIcons.General.xClose,
                                                ),
                                        ),
                                    state =
                                        DSIconButton.State(),
                                    onClick = doneClick,
                                ),
                        ),
                    footer =
                        DSTileFlow.Footer(
                            properties =
                                DSButtonGroup.Properties(
                                    buttons =
                                        persistentListOf(
                                            DSButtonGroup.Button(
                                                properties =
                                                    DSButton.Properties(
                                                        label =
                                                            resourceData(
                                                                id = R.string.done,
                                                            ),
                                                        size = DSButton.Size.Large,
                                                    ),
                                                state =
                                                    DSButton.State(),
                                                onClick = doneClick,
                                            ),
                                        ),
                                    false,
                                    stretched = true,
                                ),
                        ),
                ),
        ) {
            // Stacks the illustration, the title and the three details top to bottom, all
            // start-aligned.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The illustration is drawn in a fixed 375 by 200 dp container anchored
                // center-left, independent of the screen width.
                DS.IllustrationContainer(
                    properties =
                        DSIllustrationContainer.Properties(
                            illustration =
                                ofResource(resourceId = R.drawable.illustration_container_51),
                            containerType =
                                DSIllustrationContainer.ContainerType.FixedSize(
                                    size = DpSize(width = 375.dp, height = 200.dp),
                                ),
                            position = DSIllustrationContainer.Position.CenterLeft,
                        ),
                )

                // Spacing tokens are read from the design system's DS object during composition.
                val containerSpacing = DS.spacing.container
                val scaleSpacing = DS.spacing.scaleSpacing
                // Only the title gets this padding, with standalone container spacing on the sides
                // and xl spacing above and below; the detail items below sit outside it.
                Column(
                    modifier =
                        Modifier
                            .padding(
                                horizontal = containerSpacing.standalone,
                                vertical = scaleSpacing.xl,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title uses the large content size and a string resource rather than raw
                    // text.
                    DS.renderContent(
                        properties =
                            DSContent.Properties(
                                size = DSContent.Size.Large,
                                label = resourceData(R.string.pay_early_success_title),
                            ),
                    )
                }
                // The transaction value goes in the list item's label and the caption resource in
                // its description, so the value, not the caption, occupies the label slot.
                DetailItem(
                    label = amount,
                    value = stringResource(id = R.string.amount_withdrawn),
                )
                // The date string is shown as passed; no formatting happens here.
                DetailItem(
                    label = date,
                    value = stringResource(id = R.string.posted_date),
                )
                // Bank name and last four digits are joined with a space and an asterisk, so
                // "Checking" and "1234" become "Checking *1234"; an empty lastFour leaves a
                // trailing asterisk.
                DetailItem(
                    label = "$bankName *$lastFour",
                    value = stringResource(id = R.string.deposited_to),
                )
            }
        }
    }
}
