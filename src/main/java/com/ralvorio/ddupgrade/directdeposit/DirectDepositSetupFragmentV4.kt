/*
 * Hosts the direct deposit setup screen and its modal as Compose content that share one view model
 * scoped to the activity. Each time the fragment resumes, it reports the page as viewed. Once the
 * view exists, it observes the view model's one-off events and turns each into back navigation, a
 * clipboard copy or a link opened in a custom tab.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupModal
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenV2
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3Event
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

class DirectDepositSetupFragmentV4 : Fragment() {

    /**
     * The activity owns this view model, so its state outlives this fragment's view and is shared
     * with other fragments in the same activity.
     */
    private val viewModel: DirectDepositSetupFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Both composables get the same view model instance, so a state change shows in the
            // screen and the modal together.
            DS.DesignSystemTheme {
                DirectDepositSetupScreenV2(viewModel = viewModel)
                DirectDepositSetupModal(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so returning from a custom tab opened
        // below reports the view again.
        viewModel.onDirectDepositSetupViewed("UpgradeFlow DirectDepositInfo", isDDSetupV2 = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner stops delivery when the view is destroyed, so a
        // view rebuilt from the back stack does not add a second observer.
        viewModel.viewEvents.observeOnOwner(viewLifecycleOwner, ::handleViewEvent)
    }

    // The page's events, as the release build's merged handler (DirectDepositSetupHandler, case 2) does them: back,
    // the copied routing or account number to the clipboard, a link in a custom tab.
    private fun handleViewEvent(viewEvent: DirectDepositSetupV3Event) {
        when (viewEvent) {
            is DirectDepositSetupV3Event.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is DirectDepositSetupV3Event.RoutingNumberCopied ->
                copyToClipboard(requireContext(), "Routing number", viewEvent.routingNumber, false)
            is DirectDepositSetupV3Event.AccountNumberCopied ->
                copyToClipboard(requireContext(), "Account number", viewEvent.accountNumber, false)
            is DirectDepositSetupV3Event.OpenUrl -> CustomTabsLauncher.launch(viewEvent.url, requireActivity())
        }
    }

    companion object
}
