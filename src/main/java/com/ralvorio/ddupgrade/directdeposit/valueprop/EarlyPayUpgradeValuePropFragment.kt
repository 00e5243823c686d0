/*
 * Shows the early-pay upgrade intro in Compose, driven by the activity-scoped upgrade flow view
 * model whose state feeds both the screen and its how-it-works sheet. Create it through
 * newInstance so that its arguments carry the product-discovery flag. Callbacks either write
 * modified copies of the state or call the view model's navigation methods, and each resume
 * records a view of the intro.
 */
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
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.ui.util.livedata.setSingleEventValue

class EarlyPayUpgradeValuePropFragment :
    Fragment() {

    companion object {
        private const val DID_ENTER_FROM_PRODUCT_DISCOVERY = "DID_ENTER_FROM_PRODUCT_DISCOVERY"

        /**
         * Callers supply the flag here. The Boolean is stored under the companion's key and read
         * back at composition.
         */
        fun newInstance(didEnterFromProductDiscovery: Boolean) = EarlyPayUpgradeValuePropFragment().apply {
            arguments = bundleOf(DID_ENTER_FROM_PRODUCT_DISCOVERY to didEnterFromProductDiscovery)
        }
    }

    /**
     * activityViewModels ties the view model to the host activity, so every fragment of that
     * activity asking for it gets the same instance and state.
     */
    private val upgradeFlowViewModelDelegate = activityViewModels<UpgradeFlowViewModel>()

    val upgradeFlowViewModel by upgradeFlowViewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The content recomposes when the observed state changes, rebuilding both the screen and
        // the sheet from the new value.
        setContent {
            val stateLiveData = upgradeFlowViewModel.state.getLiveData()
            // Starting from the current value avoids an empty first frame. While the state is null
            // nothing is composed.
            val state = stateLiveData.observeAsState(stateLiveData.value).value
            state?.let {
                DS.DesignSystemTheme {
                    // A missing key and a non-Boolean value both end in the exception, and the
                    // flag is read again on every recomposition.
                    val didEnterFromProductDiscovery = arguments?.get(DID_ENTER_FROM_PRODUCT_DISCOVERY) as? Boolean
                        ?: throw RalvorioException("Unable to get $DID_ENTER_FROM_PRODUCT_DISCOVERY from bundle argument")
                    // The screen sees kycPassed as true only if both hold. For example, entering
                    // from elsewhere with kycPassed true yields false.
                    val newKycPassed = didEnterFromProductDiscovery && it.kycPassed
                    // Exit leaves the flow (onDismiss), see more opens the how-it-works sheet, the
                    // button goes on (onNext).
                    EarlyPayUpgradeValuePropScreen(
                        it.copy(kycPassed = newKycPassed),
                        onExitPress = { upgradeFlowViewModel.onDismiss("UpgradeFlow Intro") },
                        onSeeMorePress = { upgradeFlowViewModel.state.value = upgradeFlowViewModel.state.value.copy(showIntroBottomSheet = true) },
                        onCtaPress = { upgradeFlowViewModel.onNext("UpgradeFlow Intro") })
                    // Always composed; showIntroBottomSheet decides whether the sheet is open.
                    // Dismiss and close hide it, its button is the intro explainer's CTA, and the
                    // incentive link opens the fee's legal page (through the flow's event handler).
                    val hideSheet = { upgradeFlowViewModel.state.value = upgradeFlowViewModel.state.value.copy(showIntroBottomSheet = false) }
                    HowItWorksBottomSheet(
                        it,
                        DSSheet.State(it.showIntroBottomSheet),
                        onDismiss = hideSheet,
                        onClose = hideSheet,
                        onCtaButtonClick = { upgradeFlowViewModel.onIntroExplainerCta("Continue") },
                        onIncentiveLinkClick = {
                            upgradeFlowViewModel._flowEvents.setSingleEventValue(
                                UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(upgradeFlowViewModel.ddUpgradeConfig.feeLegalUrl))
                        },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to this fragment logs the view again.
        upgradeFlowViewModel.trackUpgradeFlowView("UpgradeFlow Intro")
    }

}
