/*
 * Turns flow events into calls on the hosting activity and supplies the flow's view model. The
 * handler keeps no state of its own, and every branch acts on the activity it was built with.
 * Navigation events pass a fresh fragment to showFragment. The three finishing paths all return
 * RESULT_OK and differ only in whether the intent carries the step-completion result.
 */
package com.ralvorio.card.screens.activation.splitfunnel

import com.ralvorio.card.R
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.card.screens.activation.splitfunnel.compose.CawfeErrorModal
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterAutoTransferSelectionFragment
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterConfirmExplainerFragment
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterConfirmFeeExplainerFragment
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterExplainerFragment
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal class UpgradeCardActivationFlowHandler(
    private val activity: UpgradeCardActivationFlowActivity
) : Function1<UpgradeCardActivationFlowEvent, Unit> {
    override fun invoke(event: UpgradeCardActivationFlowEvent) {
        when (event) {
            UpgradeCardActivationFlowEvent.HideLoading -> {
                activity.hideLoading()
            }
            UpgradeCardActivationFlowEvent.ShowLoading -> {
                activity.showLoading()
            }
            UpgradeCardActivationFlowEvent.ExitFlow -> {
                // The caller sees success, but this intent gets no extras here, so no
                // step-completion result is reported.
                activity.setResult(RESULT_OK, Intent())
                activity.finish()
            }
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerScreen -> {
                // A new fragment instance is created on every event, so repeating an event shows a
                // fresh screen instead of reusing the old one.
                activity.showFragment(PaycheckRouterExplainerFragment())
            }
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferSelectionScreen -> {
                activity.showFragment(PaycheckRouterAutoTransferSelectionFragment())
            }
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferConfirmationScreen -> {
                activity.showFragment(PaycheckRouterConfirmExplainerFragment())
            }
            UpgradeCardActivationFlowEvent.NavigateToAutoTransferExplainerFeeScreen -> {
                activity.showFragment(PaycheckRouterConfirmFeeExplainerFragment())
            }
            UpgradeCardActivationFlowEvent.ShowError -> {
                // Clears any loading state left by an earlier ShowLoading before the modal
                // appears.
                activity.hideLoading()
                val errorComposeView = activity
                    .findViewById<ComposeView>(R.id.upgrade_card_activation_flow_error_compose_view)
                // setContent replaces whatever this view showed before, so a second ShowError
                // redraws one modal instead of stacking two.
                errorComposeView.setContent {
                    DS.DesignSystemTheme {
                        // The modal's button runs this lambda, which finishes exactly as
                        // StepCompleted does, so an error still reports the step as completed to
                        // the caller.
                        CawfeErrorModal {
                            val intent = Intent()
                            with(PostActivationStepCompletionResult) { intent.setPostActivationStepCompletionResult() }
                            activity.setResult(RESULT_OK, intent)
                            activity.finish()
                        }
                    }
                }
            }
            UpgradeCardActivationFlowEvent.StepCompleted -> {
                val intent = Intent()
                // with makes PostActivationStepCompletionResult the receiver, so its member
                // extension can be called on the intent.
                with(PostActivationStepCompletionResult) { intent.setPostActivationStepCompletionResult() }
                activity.setResult(RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}

// Creates the flow's view model through the injector from the saved state.
internal class UpgradeCardActivationFlowViewModelProvider(
    private val activity: UpgradeCardActivationFlowActivity
) : Function1<SavedStateHandle, UpgradeCardActivationFlowViewModel> {
    /**
     * Each call asks the injector's factory for a new view model and hands it the saved-state
     * handle, so the view model can read state kept there.
     */
    override fun invoke(savedStateHandle: SavedStateHandle): UpgradeCardActivationFlowViewModel =
        activity.getInjector().upgradeCardActivationFlowViewModel.create(savedStateHandle)
}
