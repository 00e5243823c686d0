/*
 * Shows the direct deposit explainer as a Compose screen, drawn from the flow state of a view
 * model shared with the hosting activity. The back action exits the flow through the view model.
 * Continue records the tap and then posts a navigation event. Each resume records a screen view.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle

class ExplainerFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment reads and writes the same flow state and events as
     * the other screens of the flow.
     */
    private val viewModel by activityViewModels<DirectDepositSetupFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Nothing is drawn until the flow state has been published
            val flowState = viewModel._directDepositFlowState.observeAsState().value ?: return@setContent
            DS.DesignSystemTheme {
                LayoffProtectionPromoCardStyle.ExplainerScreen(
                    state = flowState,
                    onBackPressed = { viewModel.onExitPressed("UpgradeFlow DirectDepositExplainer CTA") },
                    onClickedContinue = {
                        with(viewModel) {
                            // The tap is tracked before the navigation event is posted, and it
                            // uses the same label as the back action.
                            tracker.trackCTATapped(
                                "UpgradeFlow DirectDepositExplainer CTA",
                                "Continue"
                            )
                            // The fragment does not navigate itself; it only posts this event for
                            // the view model's observers to act on.
                            _event.setSingleEvent(
                                DirectDepositSetupFlowEvent.NavigateToDirectDepositSetup
                            )
                        }
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another view.
        viewModel.tracker.trackDirectDepositScreenViewed("UpgradeFlow DirectDepositExplainer")
    }

    companion object
}
