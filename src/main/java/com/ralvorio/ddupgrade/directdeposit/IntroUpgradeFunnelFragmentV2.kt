/*
 * Shows the upgrade funnel intro as Compose content inside a fragment, drawn from the flow state
 * of the activity-scoped UpgradeFlowViewModel. Every button and sheet action calls back into that
 * view model with a label string. The sheet's visibility is read from the same state, so the view
 * model both supplies and changes what is shown.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.FeedResponse

class IntroUpgradeFunnelFragmentV2 : Fragment() {

    companion object {}

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val viewModel: UpgradeFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Nothing is drawn until the flow state has a value
            val state = viewModel._upgradeFlowState.observeAsState().value ?: return@setContent
            DS.DesignSystemTheme {
                WorkEmailInfoModel.DDUpgradeValuePropScreenV2(
                    state,
                    { viewModel.onExitPressed("UpgradeFlow Intro CTA") },
                    { viewModel.onSeeHowItWorksClicked() },
                    { viewModel.onIntroScreenCtaClicked("UpgradeFlow Intro CTA") },
                )
                // Sheet state is rebuilt from showIntroBottomSheet on each recomposition, so
                // visibility follows the view model; both hide callbacks differ only in their
                // label.
                FeedResponse.HowItWorksBottomSheet(
                    state,
                    DSSheet.State(state.showIntroBottomSheet),
                    { viewModel.onSeeHowItWorksHidden("Dismiss") },
                    { viewModel.onSeeHowItWorksHidden("Close") },
                    { viewModel.onIntroScreenCtaClicked("UpgradeFlow Intro Explainer CTA") },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another screen, so one visit may be
        // tracked more than once.
        viewModel.trackScreen("UpgradeFlow Intro", includeBaseProperties = true)
    }
}
