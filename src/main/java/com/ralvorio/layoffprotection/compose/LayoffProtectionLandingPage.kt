/*
 * Builds the layoff protection landing screen from one view state. A status overlay takes its
 * caret and background from the display state and wraps a scaffold holding the policy card, top
 * content and body sections. The enrollment sheet is composed after the overlay. The structure and
 * body parts of the state are nullable, and each slot shows nothing while its part is null. User
 * actions go straight to the callbacks, and the sheet composable also gets the open and dismiss
 * callbacks so it can act on flags in the state.
 */
package com.ralvorio.layoffprotection.compose

import com.ralvorio.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.painterResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.layoffprotection.LayoffProtectionViewState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun LayoffProtectionLandingPage(
    uiState: LayoffProtectionViewState,
    onNavigateBack: () -> Unit,
    onOpenSheet: () -> Unit,
    onDismissSheet: () -> Unit,
    onRequestEnrollment: () -> Unit,
    onFaqListener: () -> Unit,
    onRegisterScreenAnalytic: () -> Unit,
) {
    // This call sits directly in the composable body, so it runs on every recomposition, not once
    // per visit.
    onRegisterScreenAnalytic()

    // The colour is captured during composition and applied in SideEffect, which runs after each
    // successful composition. This keeps the status bar on the surface colour with dark icons.
    val statusBarColor = DesignSystem.colours.surface.base
    val systemUiController = rememberSystemUiController()
    SideEffect {
        systemUiController.setStatusBarColor(color = statusBarColor, darkIcons = true)
    }

    val structureViewState = uiState.landingPageStructure
    val bodyViewState = uiState.landingPageBody

    StatusOverlay(
        caret =
            when (uiState.displayState) {
                // Only Active and PossibleFraud show a caret, with the success and warning
                // colours; every other display state gets null and so no caret.
                LayoffProtectionViewState.DisplayState.Active ->
                    Caret(
                        model = StringData.ConfigurableStringData("savings_ee_product_active_account"),
                        color = DesignSystem.colours.success.base,
                    )

                LayoffProtectionViewState.DisplayState.PossibleFraud ->
                    Caret(
                        model = StringData.ConfigurableStringData("product_status_manual_lock"),
                        color = DesignSystem.colours.warning.base,
                    )
                else -> null
            },
        background =
            when (uiState.displayState) {
                // Active uses the platinum card image, and Redeemable, PossibleFraud, Liquidated
                // and Expired share the gradient. Initial, Loading and BlankScreenWithLoader get
                // no background. Because there is no else branch, adding a display state stops
                // compilation until it is handled here.
                LayoffProtectionViewState.DisplayState.Active -> painterResource(id = R.drawable.largecard_platinum)
                LayoffProtectionViewState.DisplayState.Redeemable ->
                    painterResource(
                        id = R.drawable.ic_status_overlay_gradient,
                    )
                LayoffProtectionViewState.DisplayState.PossibleFraud ->
                    painterResource(
                        id = R.drawable.ic_status_overlay_gradient,
                    )
                LayoffProtectionViewState.DisplayState.Liquidated ->
                    painterResource(
                        id = R.drawable.ic_status_overlay_gradient,
                    )
                LayoffProtectionViewState.DisplayState.Expired ->
                    painterResource(
                        id = R.drawable.ic_status_overlay_gradient,
                    )
                LayoffProtectionViewState.DisplayState.Initial -> null
                LayoffProtectionViewState.DisplayState.Loading -> null
                LayoffProtectionViewState.DisplayState.BlankScreenWithLoader -> null
            },
        contentColor = uiState.displayState.contentColor,
        content = {
            LayoffProtectionContentScaffold(
                ribbonContent = {
                    if (bodyViewState != null) {
                        // The ribbon, top content and body each check their own nullable part. A
                        // state with structure but no body therefore shows the top content while
                        // the ribbon and body stay empty.
                        LayoffProtectionPolicyCard(policy = bodyViewState.policy)
                    }
                },
                onNavigateBack = onNavigateBack,
                onFaqListener = onFaqListener,
                topContent = {
                    if (structureViewState != null) {
                        LayoffProtectionTopContent(
                            viewState = structureViewState,
                            onPrimaryButtonClick = onOpenSheet,
                            onSecondaryButtonClick = onFaqListener,
                        )
                    }
                },
                content = {
                    if (bodyViewState != null) {
                        // BodyContent reads landingPageBody again and returns early on null
                        // itself.
                        BodyContent(
                            uiState = uiState,
                            onFaqListener = onFaqListener,
                        )
                    }
                },
            )
        },
    )

    // Gets the full state and the same callbacks. It decides from the state flags, during
    // composition, whether to call onOpenSheet or onDismissSheet.
    LayoffProtectionLandingSheet(
        uiState = uiState,
        onOpenSheet = onOpenSheet,
        onDismissSheet = onDismissSheet,
        onRequestEnrollment = onRequestEnrollment,
        onFaqListener = onFaqListener,
        onNavigateBack = onNavigateBack,
    )
}

@Composable
private fun BodyContent(
    uiState: LayoffProtectionViewState,
    onFaqListener: () -> Unit,
) {
    // The early return means LayoffProtectionBodySections only ever gets a non-null body, together
    // with the current display state.
    val bodyViewState = uiState.landingPageBody ?: return
    LayoffProtectionBodySections(
        displayState = uiState.displayState,
        bodyViewState = bodyViewState,
        onFaqListener = onFaqListener,
    )
}
