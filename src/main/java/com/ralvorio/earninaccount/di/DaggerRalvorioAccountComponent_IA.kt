/*
 * Renders the sticky footer content for the paycheck router confirm explainer: the legal
 * confirmation content followed by a continue button that leads to speed selection. Both pieces
 * read the same PaycheckRouterSetupState and share the speed-selection callback. The file also
 * gives RalvoRioCardOnboardingScenario a flag that groups its two continuation scenarios.
 */
package com.ralvorio.earninaccount.di

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterConfirmExplainerV2
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.viewmodels.CardSettingsViewModel
import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSheetKt
import com.ralvorio.network.nativeapi.model.CredentialType

@Composable
fun PaycheckRouterExplainerConfirmStickyContent2(
    setupState: PaycheckRouterSetupState,
    navigateBack: () -> Unit,
    navigateToPaycheckRouterSpeedSelection: () -> Unit
) {
    // Emitted before the button and given the same speed-selection callback that the button uses.
    CardSettingsViewModel.ConfirmLegal(
        setupState,
        navigateToPaycheckRouterSpeedSelection,
    )
    // The button stays disabled while selectedTransferType is null, so speed selection is reached
    // only once a transfer type is chosen.
    CardActivationSharedComponents.CardActivationButton(
        onClick = navigateToPaycheckRouterSpeedSelection,
        text = stringData(PaycheckRouterSheetKt.continue_text),
        enabled = setupState.selectedTransferType != null,
        testTag = PaycheckRouterConfirmExplainerV2.TEST_TAG_SPEED_SCREEN_CONTINUE_BUTTON,
    )
}

/**
 * True when the onboarding scenario is a login continuation or a direct continuation.
 */
val RalvoRioCardOnboardingScenario.isInContinuationFlow: Boolean
    get() =
        this == RalvoRioCardOnboardingScenario.LoginContinuation ||
            this == RalvoRioCardOnboardingScenario.DirectContinuation
