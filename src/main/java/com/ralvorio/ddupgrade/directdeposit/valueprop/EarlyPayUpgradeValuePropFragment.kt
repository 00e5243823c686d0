package com.ralvorio.ddupgrade.directdeposit.valueprop

import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheet
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreen
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.EventDispatchLambda
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.ui.util.extensions.observeOnOwner

class EarlyPayUpgradeValuePropFragment :
    Fragment() {

    companion object {
        private const val DID_ENTER_FROM_PRODUCT_DISCOVERY = "DID_ENTER_FROM_PRODUCT_DISCOVERY"

        fun newInstance(didEnterFromProductDiscovery: Boolean) = EarlyPayUpgradeValuePropFragment().apply {
            arguments = bundleOf(DID_ENTER_FROM_PRODUCT_DISCOVERY to didEnterFromProductDiscovery)
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this flow state.
     */
    private val upgradeFlowViewModelDelegate = activityViewModels<UpgradeFlowViewModel>()

    val upgradeFlowViewModel by upgradeFlowViewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val stateLiveData = upgradeFlowViewModel.state.liveData()
            // The current value seeds the first frame; nothing is drawn until the state is
            // non-null.
            val state = stateLiveData.observeAsState(stateLiveData.value).value
            state?.let {
                DS.DesignSystemTheme {
                    // The argument is read only once state exists, so a missing or non-Boolean
                    // value throws during composition, not at fragment creation.
                    val didEnterFromProductDiscovery = arguments?.get(DID_ENTER_FROM_PRODUCT_DISCOVERY) as? Boolean
                        ?: throw RalvorioException("Unable to get $DID_ENTER_FROM_PRODUCT_DISCOVERY from bundle argument")
                    // KYC shows as passed only when entered from product discovery, e.g. true and
                    // true gives true, but false and true gives false.
                    val newKycPassed = didEnterFromProductDiscovery && it.kycPassed
                    EarlyPayUpgradeValuePropScreen(
                        it.copy(kycPassed = newKycPassed),
                        onClosePressed = { upgradeFlowViewModel.onExitPressed("UpgradeFlow Intro") },
                        onHowItWorksPressed = { upgradeFlowViewModel.onHowItWorksPressed() },
                        onContinuePressed = { upgradeFlowViewModel.onValuePropScreenContinuePressed() })
                    // Always composed; showIntroBottomSheet decides whether the sheet is open.
                    HowItWorksBottomSheet(
                        it,
                        DSSheet.State(it.showIntroBottomSheet),
                        onDismiss = { upgradeFlowViewModel.onHowItWorksDialogDismissed() },
                        onConfirmPressed = { upgradeFlowViewModel.onHowItWorksContinuePressed() },
                        onAddBankPressed = { upgradeFlowViewModel.onHowItWorksAddBankPressed() },
                        onLegalUrlPressed = { upgradeFlowViewModel.onFeeSelectionScreenLegalUrlPressed() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs another view.
        upgradeFlowViewModel.trackUpgradeFlowView("UpgradeFlow Intro")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed on the activity's lifecycle, not the view's, so delivery follows the activity.
        upgradeFlowViewModel.events.observeOnOwner(requireActivity(), EventDispatchLambda(this, 1))
    }
}
