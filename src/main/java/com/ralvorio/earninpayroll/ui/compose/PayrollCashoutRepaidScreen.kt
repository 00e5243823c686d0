/*
 * Renders the payroll cashout repaid screen by reading the view model's state and choosing one of
 * four bodies: a loading skeleton, the data screen, an error panel or an empty-state modal.
 * PayrollCashoutRepaidScreen is the entry point, and DataContent, ErrorContent and EmptyModal are
 * the per-state bodies it calls. Navigation callbacks come from the caller, except in the error
 * branch, where the button calls the view model directly. Each state the view model emits
 * recomposes the screen and can swap the whole body.
 */
package com.ralvorio.earninpayroll.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninpayroll.R
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel
import com.ralvorio.earninpayroll.ui.state.PayrollCashoutRepaidViewState
import com.ralvorio.earninpayroll.viewmodel.PayrollCashoutRepaidViewModel

@Composable
fun PayrollCashoutRepaidScreen(
    viewModel: PayrollCashoutRepaidViewModel,
    onBackClick: () -> Unit,
    onGotItClick: () -> Unit,
    onEmptyModalCloseClick: () -> Unit,
) {
    // collectAsState subscribes to the view model's state for as long as this composable is in
    // composition, so every new value re-runs this when, and the smart cast lets each branch read
    // screenModel or errorMessage. The Error branch passes the view model's own onGotItClick
    // rather than the onGotItClick parameter, so the error button goes to the view model while the
    // Default branch's Got it goes to the caller.
    when (val state = viewModel.state.collectAsState().value) {
        is PayrollCashoutRepaidViewState.Loading -> PayoutCashoutRepaidLoadingSkeletonScreen(onBackClick = onBackClick)
        is PayrollCashoutRepaidViewState.Default -> DataContent(state.screenModel, onBackClick, onGotItClick)
        is PayrollCashoutRepaidViewState.Error -> ErrorContent(state.errorMessage, viewModel::onGotItClick)
        is PayrollCashoutRepaidViewState.Empty -> EmptyModal(onEmptyModalCloseClick)
    }
}

/**
 * Forwards the model and both callbacks unchanged to PayrollCashoutRepaidDataScreen, so the
 * Default branch stays a single call.
 */
@Composable
fun DataContent(
    model: PayrollCashoutRepaidScreenModel,
    onBackClick: () -> Unit,
    onGotItClick: () -> Unit,
) {
    PayrollCashoutRepaidDataScreen(model, onBackClick, onGotItClick)
}

/**
 * Builds a centered error panel with a fixed heading from string resources above the raw
 * errorMessage, followed by a secondary Got it button.
 */
@Composable
fun ErrorContent(errorMessage: String, onGotItClick: () -> Unit) {
    // fillMaxSize gives the column the full screen height, which leaves free space for the
    // weighted spacers to split. The horizontal padding uses the design system's screen inset.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().padding(horizontal = DS.spacing.inset.screenHorizontal),
    ) {
        // Weighted spacers above and below keep the error content vertically centered.
        Spacer(Modifier.weight(1f))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                alignment = DSLabel.Alignment.Center,
                label = resourceData(id = R.string.loading_error_heading_default_message),
                description = rawData(errorMessage),
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // A Spacer has no content of its own, so its height comes only from this padding. Vertical
        // padding applies to both top and bottom, which makes the gap twice
        // DS.spacing.gap.section. For example, a 16dp token would give a 32dp gap.
        Spacer(Modifier.padding(vertical = DS.spacing.gap.section))
        // onClick is whatever the caller passes in, and from the entry point that is the view
        // model's handler.
        DS.Button(
            properties = DSButton.Properties(
                label = resourceData(id = R.string.got_it),
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Secondary,
            ),
            state = DSButton.State(),
            onClick = onGotItClick
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Shown when the state is Empty. The header's close icon, the footer's Done button and dismissing
 * the modal all invoke the same onCloseClick, so the caller handles a single exit path.
 */
@Composable
fun EmptyModal(onCloseClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium),
    ) {
        // showing is fixed to true, so the modal stays visible for as long as this composable is
        // in composition. It goes away only when the state leaves Empty and the entry point stops
        // calling EmptyModal. The content slot is empty, so the modal shows only its header and
        // footer.
        DS.Modal(
            properties = DSModal.Properties(
                tileProperties = DSTile.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(id = R.string.cashout_empty_modal_heading),
                        ),
                        rightSlot = DSHeader.RightSlot.IconButton(
                            properties = DSIconButton.Properties(
                                icon = DSIcon.Properties(
                                    icon = DSIcons.General.xClose,
                                    tintColor = DS.colors.foreground.inverse.primary,
                                )
                            ),
                            state = DSIconButton.State(),
                            onClick = onCloseClick
                        )
                    ),
                    footer = DSTile.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = resourceData(id = R.string.done),
                                        hierarchy = DSButton.Hierarchy.Secondary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = onCloseClick
                                )
                            ),
                            vertical = true,
                        )
                    )
                )
            ),
            state = DSModal.State(showing = true),
            content = {},
            onDismiss = onCloseClick,
        )
    }
}
