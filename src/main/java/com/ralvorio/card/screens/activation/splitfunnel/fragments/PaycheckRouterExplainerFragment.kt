/*
 * Shows the paycheck router explainer in Compose, with the activity-scoped flow view model as its
 * only source of state and actions. Nothing is drawn until setupState has a value. After that, the
 * call to action goes to the view model and back goes to the activity's back dispatcher. Each
 * resume reports a screen view and then sends a HideLoading event to the flow.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowEvent
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterExplainerView
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.util.livedata.setSingleEventValue

class PaycheckRouterExplainerFragment : Fragment() {

    val viewModel: UpgradeCardActivationFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.createComposeView(this) {
            val state = viewModel.setupState.observeAsState().value

            if (state == null) {
                // Returning from the composable lambda leaves the view empty while state is null;
                // a later emission recomposes it and draws the screen.
                return@createComposeView
            }

            DS.DesignSystemTheme {
                PaycheckRouterExplainerView(
                    state = state,
                    onAutoTransferExplainerCTAClick = { viewModel.onAutoTransferExplainerCTAClicked() },
                    onBackTap = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            tracker.trackScreenView(
                screenName = "UpgradeFlow PaycheckRouter",
                customDimensions = mapOf(
                    "bankName" to (setupState.value?.bankName.orEmpty()),
                    "funnelType" to "CardAccount",
                ),
            )
            // Sent after the screen-view tracking on every resume, not only the first.
            events.setSingleEventValue(UpgradeCardActivationFlowEvent.HideLoading)
        }
    }

    companion object
}
