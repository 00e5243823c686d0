package com.ralvorio.ddupgrade.directdeposit

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupModalForViewModel
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenForViewModel
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.ui.util.extensions.observeOnOwner

class DirectDepositSetupFragmentV4 : Fragment() {

    /**
     * Scoped to the activity, so every fragment in the flow shares this instance and its state.
     */
    private val viewModel: DirectDepositSetupFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            DesignSystemTheme {
                DirectDepositSetupScreenForViewModel(viewModel = viewModel)
                DirectDepositSetupModalForViewModel(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again.
        viewModel.trackScreen("UpgradeFlow DirectDepositInfo")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so events stop when the view is destroyed.
        viewModel.viewEvents.observeOnOwner(viewLifecycleOwner, ::handleViewEvent)
    }

    private fun handleViewEvent(viewEvent: ViewEvent) {
        // Any event other than NavigationEvent or FinishFlow throws. FinishFlow only sets the
        // result and does not finish the activity.
        when (viewEvent) {
            is NavigationEvent -> findNavController().navigate(viewEvent.action)
            is FinishFlow -> requireActivity().setResult(Activity.RESULT_OK, viewEvent.result)
            else -> throw IllegalStateException("Unknown ViewEvent: $viewEvent")
        }
        // Reached only if handling did not throw, so a failed event is never marked handled.
        viewEvent.onHandled()
    }

    companion object
}
