/*
 * Renders the new-terms manage-autopay screen from a view model's state and sends user actions
 * back through a dispatch callback. The public entry lets BaseComposeScreen supply the state and
 * dispatcher, then hands both to a private overload. That overload stacks an optional alert
 * dialog, the main autopay content and a loading overlay in one tagged Box. The preview functions
 * feed it sample Off and On states, with and without the loader.
 */
package com.ralvorio.card.screens.autopay.manage.newterms.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.card.screens.autopay.manage.newterms.NewTermsManageAutopayState
import com.ralvorio.card.screens.autopay.manage.newterms.events.NewTermsManageAutopayInteractionEvent
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.upsell.newterms.NewTermsManageAutopayViewModel

@Composable
fun NewTermsManageAutopayScreen(viewModel: NewTermsManageAutopayViewModel) {
    // The state from BaseComposeScreen is cast to NewTermsManageAutopayState. Any other state type
    // throws ClassCastException here instead of rendering.
    BaseComposeScreen(viewModel = viewModel) { state,
                                               dispatchAction ->
        NewTermsManageAutopayScreen(
            state as NewTermsManageAutopayState,
            dispatchAction
        )
    }
}

@Composable
private fun NewTermsManageAutopayScreen(
    state: NewTermsManageAutopayState,
    dispatchAction: (ViewAction) -> Unit
) {
    // Setting testTagsAsResourceId lets UI Automator tests find composables under this Box by
    // their test tags.
    Box(modifier = Modifier
        .semantics {
            @Suppress("DEPRECATION")
            testTagsAsResourceId = true
        }
        .testTag(Tags.MANAGE_AUTOPAY_SCREEN)
    ) {
        val dialog = state.dialog
        // The dialog only composes while the state carries one. Clearing state.dialog removes it
        // on the next recomposition.
        if (dialog != null) {
            DSAlertDialog(
                dialogUiState = dialog
            )
        }

        // The close button dispatches OnBackPressed. The tile depends on the state's runtime type:
        // OffState shows the payment-preferences tile and OnState shows the autopay-on tile.
        // Because the when is a statement, a state of neither type shows no tile.
        HomeSurface(
            mainContent = {
                AutopayContainer(
                    pageHeader = {
                        PageHeader(
                            onClose = { dispatchAction(NewTermsManageAutopayInteractionEvent.OnBackPressed) }
                        )
                    },
                    tileContent = {
                        when (state) {
                            is OffState -> ManagePaymentPreferencesTile(
                                state = state,
                                dispatchAction = dispatchAction,
                            )
                            is OnState -> ManageAutopayOnTile(
                                state = state,
                                dispatchAction = dispatchAction,
                            )
                        }
                    },
                )
            }
        )

        // The loader is the last child of the Box, so it draws above the content. It is shown only
        // while isDisabledState is true.
        DSPageLoader(withOuterLayer = true, isDisplayed = state.isDisabledState)
    }
}

@OptIn(ExperimentalDSApi::class)
@Composable
@Preview
private fun NewTermsManageAutopayScreenPreview() {
    RalvorioCardTheme {
        NewTermsManageAutopayScreen(
            state = OffState(),
            dispatchAction = { },
        )
    }
}

@OptIn(ExperimentalDSApi::class)
@Composable
@Preview
private fun NewTermsManageAutopayScreenLoadingStatePreview() {
    RalvorioCardTheme {
        // copy sets isDisabledState to true on the default OffState, so this preview shows the
        // loader overlay.
        NewTermsManageAutopayScreen(
            state = OffState().copy(isDisabledState = true),
            dispatchAction = { },
        )
    }
}


@OptIn(ExperimentalDSApi::class)
@Composable
@Preview
private fun NewTermsManageAutopayScreenPreviewOnState() {
    RalvorioCardTheme {
        NewTermsManageAutopayScreen(
            state = OnState(
                dateBeforePayday = "Wed",
                nextPaycheckDate = "Aug 13",
                lastTransferDate = "Aug 26",
                upcomingRepaymentDetails = AutoPayUpcomingPaymentDetailsState()
            ),
            dispatchAction = { },
        )
    }
}

@OptIn(ExperimentalDSApi::class)
@Composable
@Preview
private fun NewTermsManageAutopayScreenLoadingStatePreviewOnState() {
    RalvorioCardTheme {
        // This is the same OnState as the preview above, copied with isDisabledState set to true
        // so the loader covers the autopay-on tile.
        NewTermsManageAutopayScreen(
            state = OnState(
                dateBeforePayday = "Wed",
                nextPaycheckDate = "Aug 13",
                lastTransferDate = "Aug 26",
                upcomingRepaymentDetails = AutoPayUpcomingPaymentDetailsState()
            ).copy(isDisabledState = true),
            dispatchAction = { },
        )
    }
}
