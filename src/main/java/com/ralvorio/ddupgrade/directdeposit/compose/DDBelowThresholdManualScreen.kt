/*
 * Shows the routing and account numbers for making a deposit by hand, each with a copy button,
 * followed by a row that dismisses the screen. BindContent collects the view model's state and
 * passes it down. It turns back, close and dismiss clicks into DDBelowThresholdUserAction events
 * sent through viewModel.onEvent, and hands the two copy callbacks straight through from its
 * caller. BelowThresholdManualScreenContent draws the header and title and leaves the three rows
 * to ActionRows. Each copy button's label switches between copy and copied text based on a flag in
 * state. No code here sets those flags, so the label changes only when whatever handles the copy
 * callbacks updates state.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.directdeposit.compose.states.DDBelowThresholdState
import com.ralvorio.ddupgrade.viewmodels.DDBelowThresholdViewModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Stateless layout: every value it shows comes from state and every click goes to a lambda
 * supplied by the caller, so it renders the same output for the same inputs.
 */
@Composable
internal fun BelowThresholdManualScreenContent(
    state: DDBelowThresholdState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onRoutingCopied: () -> Unit,
    onAccountCopied: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The surface background colour is resolved from the theme and painted behind the whole
    // column, so the header, title and rows share one backdrop.
    val backgroundColor = DS.colors.surface.background.resolve()

    Column(Modifier.background(backgroundColor, RectangleShape)) {
        // The tertiary back chevron sits at the start and the tertiary close X at the end. They
        // run separate callbacks, so back and close reach the view model as distinct actions.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties =
                        DSIconButton.Properties(
                            icon =
                                DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.Arrows.chevronLeft,
                                ),
                            hierarchy = DSButton.Hierarchy.Tertiary,
                        ),
                    state = DSIconButton.State(),
                    onClick = onBackClick,
                )
            },
            endContent = {
                DS.IconButton(
                    properties =
                        DSIconButton.Properties(
                            icon =
                                DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.General.xClose,
                                ),
                            hierarchy = DSButton.Hierarchy.Tertiary,
                        ),
                    state = DSIconButton.State(),
                    onClick = onCloseClick,
                )
            },
        )

        // A Spacer with only top padding takes that padding as its height, which gives a medium
        // vertical gap below the header.
        Spacer(Modifier.padding(top = DS.spacing.vertical.medium))

        // The large title and its description come from string resources. They are indented by xl
        // horizontal spacing, which is wider than the small start padding ActionRows uses for its
        // rows.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    label = resourceData(R.string.dd_make_deposit_manually_title),
                    description = resourceData(R.string.dd_deposit_routing_account),
                    size = DSContentV2.Size.Large,
                ),
            modifier = Modifier.padding(horizontal = DS.spacing.horizontal.xl),
        )

        // The same state and callbacks pass through unchanged; ActionRows reads only the two
        // numbers and the two copied flags from state.
        ActionRows(
            state = state,
            onRoutingCopied = onRoutingCopied,
            onAccountCopied = onAccountCopied,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Public entry point that joins the view model to the stateless content. Copying is not routed
 * through the view model here, so what a copy does, including whether the copied flags get
 * updated, is up to the caller.
 */
@Composable
fun BindContent(
    viewModel: DDBelowThresholdViewModel,
    onRoutingCopied: () -> Unit,
    onAccountCopied: () -> Unit,
) {
    // collectAsState subscribes to the view model's state and recomposes this function each time a
    // new state is emitted; the by delegate reads the current value.
    val state by viewModel.state.collectAsState()

    BelowThresholdManualScreenContent(
        state = state,
        onBackClick = { viewModel.onEvent(DDBelowThresholdUserAction.BackClicked) },
        onCloseClick = { viewModel.onEvent(DDBelowThresholdUserAction.CloseClicked) },
        onRoutingCopied = onRoutingCopied,
        onAccountCopied = onAccountCopied,
        onDismiss = { viewModel.onEvent(DDBelowThresholdUserAction.DismissClicked) },
    )
}

/**
 * Builds three rows: routing number, account number and dismiss. In each row the list item has
 * weight(1f), so it takes whatever width the button leaves and the button stays at the end.
 */
@Composable
internal fun ActionRows(
    state: DDBelowThresholdState,
    onRoutingCopied: () -> Unit,
    onAccountCopied: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The colour is resolved here as well, so each row's background matches the screen behind it.
    val backgroundColor = DS.colors.surface.background.resolve()

    // Start padding is small and end padding is large, so the buttons sit further from the right
    // edge than the text does from the left.
    Column(
        modifier =
            Modifier.padding(
                start = DS.spacing.horizontal.small,
                end = DS.spacing.horizontal.large,
            ),
    ) {
        // An xl gap separates the title text from the first number row.
        Spacer(Modifier.height(DS.spacing.vertical.xl))

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The routing number goes in through rawData, so it is shown as given rather than
            // looked up as a resource. A fixed caption from resources sits under it.
            DS.ListItemV2(
                properties =
                    DSListItemV2.Properties(
                        contentV2 =
                            DSContentV2.Properties(
                                label = rawData(state.routingNumber),
                                description = resourceData(R.string.dd_routing_number_label),
                            ),
                    ),
                state = DSListItemV2.State(),
                modifier = Modifier.weight(1f),
            )

            // When showRoutingNumberCopied is true the label reads the copied text, otherwise the
            // copy text. The click calls onRoutingCopied whatever the flag is, so pressing again
            // while it shows copied still fires the callback.
            DS.Button(
                properties =
                    DSButton.Properties(
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Quaternary,
                        label =
                            resourceData(
                                if (state.showRoutingNumberCopied) {
                                    R.string.dd_copied_button_text
                                } else {
                                    R.string.dd_copy_button_text
                                },
                            ),
                        rightSlotIcon = DSIcon.Properties(icon = DSIcons.General.copy),
                    ),
                state = DSButton.State(),
                onClick = onRoutingCopied,
            )
        }

        // Padding comes before background in the chain, so the bottom gap above the divider stays
        // outside the painted area.
        Row(
            modifier =
                Modifier
                    .padding(bottom = DS.spacing.vertical.small)
                    .fillMaxWidth()
                    .background(backgroundColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DS.ListItemV2(
                properties =
                    DSListItemV2.Properties(
                        contentV2 =
                            DSContentV2.Properties(
                                label = rawData(state.accountNumber),
                                description = resourceData(R.string.dd_checking_account_label),
                            ),
                    ),
                state = DSListItemV2.State(),
                modifier = Modifier.weight(1f),
            )

            // Works like the routing button but reads showAccountNumberCopied. The two flags are
            // separate, so both buttons can show copied at the same time.
            DS.Button(
                properties =
                    DSButton.Properties(
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Quaternary,
                        label =
                            resourceData(
                                if (state.showAccountNumberCopied) {
                                    R.string.dd_copied_button_text
                                } else {
                                    R.string.dd_copy_button_text
                                },
                            ),
                        rightSlotIcon = DSIcon.Properties(icon = DSIcons.General.copy),
                    ),
                state = DSButton.State(),
                onClick = onAccountCopied,
            )
        }

        // fillMaxWidth comes before padding, so the divider spans the full width minus large
        // padding on each side. It separates the number rows from the dismiss row.
        DS.divider(modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.horizontal.large))

        // This small top padding mirrors the small bottom padding of the account row, so the
        // divider sits between two equal gaps.
        Row(
            modifier =
                Modifier
                    .padding(top = DS.spacing.vertical.small)
                    .fillMaxWidth()
                    .background(backgroundColor, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This item has only a description and no label; it holds the dismiss instructions
            // text.
            DS.ListItemV2(
                properties =
                    DSListItemV2.Properties(
                        contentV2 =
                            DSContentV2.Properties(
                                description = resourceData(R.string.dd_dismiss_instructions),
                            ),
                    ),
                state = DSListItemV2.State(),
                modifier = Modifier.weight(1f),
            )

            // Secondary hierarchy sets this button apart from the quaternary copy buttons. Through
            // BindContent its click becomes DismissClicked.
            DS.Button(
                properties =
                    DSButton.Properties(
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary,
                        label = resourceData(R.string.dd_dismiss_button_text),
                        rightSlotIcon = DSIcon.Properties(icon = DSIcons.General.download),
                    ),
                state = DSButton.State(),
                onClick = onDismiss,
            )
        }
    }
}
