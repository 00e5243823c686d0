/*
 * Renders the result screen shown after a transfer into the deposit account, choosing between a
 * loading spinner and the full landing page from the view model's loadable state.
 * DepositAccountTransferInResultScreen collects that state, and on success hands the UI state to
 * DepositAccountTransferInResultViewContentV2 along with two click handlers. Those handlers record
 * a tracking event and then write a DepositAccountTransferInResultEvent into the view model's
 * events holder, so navigation is driven from the view model rather than from this file. The
 * content composable itself is stateless, which lets the preview at the end call it with sample
 * data and no-op callbacks.
 */
package com.ralvorio.cashout.bankewa.transferinresult.ui.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.bankewa.transferinresult.DepositAccountTransferInResultViewModel
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultEvent
import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.components.containers.landing_page.LandingPage
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun DepositAccountTransferInResultScreen(viewModel: DepositAccountTransferInResultViewModel) {
    // collectAsState subscribes to the view model's state flow, so each new emission recomposes
    // this screen and the when below re-evaluates.
    val state = viewModel.state.collectAsState().value
    // Initial, Loading and Failure all fall into the same branch, so a failed load also shows the
    // spinner from DepositAccountTransferInResultEmptyState.
    when (state) {
        is Loadable.Initial, is Loadable.Loading, is Result.Failure -> DepositAccountTransferInResultEmptyState()
        is Result.Success<*> -> {
            // The Success payload is untyped here, so the cast assumes the view model only ever
            // wraps a DepositAccountTransferInResultUiState; any other payload would throw
            // ClassCastException.
            DepositAccountTransferInResultViewContentV2(
                state = state.data as DepositAccountTransferInResultUiState,
                onPrimaryClick = {
                    if (viewModel.hasNoErrorHomeState == true) {
                        // Tracking is recorded before the event is set, so the button press is
                        // logged even if handling the event leaves this screen.
                        viewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Transfer)
                        viewModel._events.value = DepositAccountTransferInResultEvent.TransferToLba
                    } else {
                        // Same primary button, but with no confirmed error-free home state it is
                        // tracked and handled as a close.
                        viewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Close)
                        viewModel._events.value = DepositAccountTransferInResultEvent.Close
                    }
                },
                onSecondaryClick = {
                    viewModel.trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.KeepInDepositAccount)
                    viewModel._events.value = DepositAccountTransferInResultEvent.Close
                },
            )
        }
    }
}

/**
 * Draws the landing page purely from the passed UI state and callbacks, with no view model access,
 * so it can be previewed or reused with any state.
 */
@Composable
fun DepositAccountTransferInResultViewContentV2(
    state: DepositAccountTransferInResultUiState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Set status bar color.
    val systemUiController = rememberSystemUiController()
    // The colour is resolved here in composition, because the SideEffect block below is not
    // composable; the lambda captures the already-resolved value.
    val statusBarColor = DS.colors.palette.text.primary.resolve()
    // SideEffect runs after every successful recomposition, keeping the system status bar matched
    // to the header colour used below.
    SideEffect {
        systemUiController.setStatusBarColor(statusBarColor)
    }

    themedSurface {
        // The header, illustration and a footer tile with two buttons are all passed as
        // properties; the vertical, stretched button group stacks the primary action above the
        // tertiary one at full width.
        DS.LandingPage(
            properties = DSLandingPage.Properties(
                headerColor = DS.colors.palette.text.primary,
                headerSize = DSLandingPage.Size.Large,
                pageHeaderProperties = DSPageHeader.Properties(),
                illustrationContainerProperties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.illu_funds_transfer),
                    type = DSIllustrationContainer.Type.OverSizedCropped(),
                    containerType = DSIllustrationContainer.ContainerType.FillWidth,
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwoOne)
                ),
                tileProperties = DSTile.Properties(
                    footer = DSTile.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = state.primaryCtaText.rawData(),
                                        size = DSButton.Size.Large,
                                        hierarchy = DSButton.Hierarchy.Primary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = { onPrimaryClick() }
                                ),
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = state.secondaryCtaText.rawData(),
                                        size = DSButton.Size.Large,
                                        hierarchy = DSButton.Hierarchy.Tertiary,
                                    ),
                                    state = DSButton.State(),
                                    onClick = { onSecondaryClick() }
                                )
                            ),
                            vertical = true,
                            stretched = true,
                        ),
                    ),
                )
            ),
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Adds a large gap between the header area and the amount.
                    Spacer(modifier = Modifier.height(DS.dimens.spacing.large))

                    // Amount.
                    DS.DollarAmount(
                        properties = DSDollar.Properties(
                            dollars = state.depositAccountDollars,
                            size = DSDollar.Size.Display,
                            cents = state.depositAccountCents,
                            label = stringResource(id = R.string.common_sentence_amount).rawData(),
                        ),
                        modifier = Modifier.padding(bottom = DS.dimens.spacing.y.xl),
                    )

                    // The body text comes straight from the UI state, converted with rawData like
                    // the button labels.
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.XL,
                            appearance = DSContentV2.Appearance.Fill,
                            description = state.body.rawData(),
                        ),
                        modifier = Modifier.padding(vertical = DS.dimens.spacing.medium)
                    )
                }
            },
        )
    }
}

/**
 * Used for every non-success state, so it carries no data and only shows an indeterminate progress
 * indicator centred across the width.
 */
@Composable
fun DepositAccountTransferInResultEmptyState() {
    // RalvorioTheme is applied here because the indicator reads RalvorioTheme.colors, which needs
    // the theme in scope.
    RalvorioTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = RalvorioTheme.colors.primary)
        }
    }
}

/**
 * Preview of the success layout using a hand-built UI state with an amount of 100 dollars and 0
 * cents.
 */
@RalvorioPreview
@Composable
private fun DepositAccountTransferInResultPreview() {
    // Calls the stateless content composable directly with empty callbacks, so no view model or
    // tracking is involved when rendering the preview.
    DepositAccountTransferInResultViewContentV2(
        state = DepositAccountTransferInResultUiState(
            depositAccountDollars = 100,
            depositAccountCents = 0,
            body = "Should we move your \$100 to {Chase *1234} once your account is verified?",
            primaryCtaText = "Yes, transfer to {Chase}",
            secondaryCtaText = "No, keep in Deposit Account",
        ),
        onPrimaryClick = {},
        onSecondaryClick = {},
    )
}
