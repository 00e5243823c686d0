/*
 * Shows the upgrade flow's intro screen as Compose content inside a fragment, with a bottom sheet
 * drawn over it. Both composables read one state object from a view model shared with the hosting
 * activity, and each click goes back to that view model as a call, some with a label string. The
 * sheet's visibility comes from the state's showIntroBottomSheet flag. A screen-tracking call runs
 * on each resume.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationUseCase
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.nativeapi.model.FeedResponse

class IntroUpgradeFunnelFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state.
     */
    private val viewModel by activityViewModels<UpgradeFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // This is null until the LiveData first emits, and until then nothing is drawn.
                val state by viewModel.upgradeFlowState.observeAsState()

                state?.let { upgradeFlowState ->
                    RalvorioTheme {
                        NeedsAkoyaIntegrationUseCase.DDUpgradeValuePropScreen(
                            state = upgradeFlowState,
                            onClick = { viewModel.onExitPressed("UpgradeFlow Intro CTA") },
                            onHowItWorksClick = { viewModel.onSeeHowItWorksClicked() },
                            onCtaButtonClick = { viewModel.onIntroScreenCtaClicked("UpgradeFlow Intro CTA") }
                        )
                    }

                    DS.DesignSystemTheme {
                        FeedResponse.HowItWorksBottomSheet(
                            state = upgradeFlowState,
                            sheetState = DSSheet.State(upgradeFlowState.showIntroBottomSheet),
                            onDismissRequest = { viewModel.onSeeHowItWorksHidden("Dismiss") },
                            onCloseButtonClicked = { viewModel.onSeeHowItWorksHidden("Close") },
                            onCtaButtonClicked = { viewModel.onIntroScreenCtaClicked("UpgradeFlow Intro Explainer CTA") }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, so tracking fires each time the fragment returns to the foreground,
        // not only when its view is created.
        viewModel.trackScreen("UpgradeFlow Intro")
    }

    companion object
}
