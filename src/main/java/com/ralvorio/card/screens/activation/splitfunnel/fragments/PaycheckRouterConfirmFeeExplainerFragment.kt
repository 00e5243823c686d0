/*
 * Hosts the Compose screen that confirms the paycheck router fee, driven by the setup state of a
 * view model scoped to the activity. Nothing is drawn until that state has a value. Each user
 * action is handed to the view model: continue, speed choice (tracked first), back and changing
 * the bank account. Every resume records a confirm tracking call.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.ConfirmExplainerScreen
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.R as CoreR
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * Displays the explainer screen for the fee.
 */
class PaycheckRouterConfirmFeeExplainerFragment : Fragment() {

    /**
     * Scoped to the host activity, so state written here is seen by any fragment in that activity
     * that asks for the view model the same way.
     */
    val viewModel: UpgradeCardActivationFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            // observeAsState recomposes this block whenever setupState changes, and gives null
            // until the LiveData holds a value.
            val setupState = viewModel.setupState.observeAsState().value
            
            if (setupState != null) {
                // Resolved here during composition because stringResource is composable and cannot
                // be called from the bank-change click lambda below.
                val bankName = stringResource(CoreR.string.title_upgrade_routing_bank_account)
                
                DS.DesignSystemTheme {
                    ConfirmExplainerScreen(
                        setupState,
                        { viewModel.onConfirmFeeContinueClicked() },
                        { transferType ->
                            // The chosen speed is tracked, then kept in the setup state.
                            viewModel.tracker.trackingManager.trackElementInteractionWithDefaults(
                                "UpgradeFlow PaycheckRouter SpeedSelect",
                                properties = mapOf("speedSelection" to transferType.getString()),
                            )
                            viewModel.onConfirmFeeLinkClicked(transferType)
                        },
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { viewModel.changeBankAccount(bankName) },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the back stack records the
        // confirm event again.
        viewModel.trackPaycheckRouterConfirm()
    }

    companion object
}
