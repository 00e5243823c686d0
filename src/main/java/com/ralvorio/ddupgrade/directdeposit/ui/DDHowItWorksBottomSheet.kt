/*
 * A bottom sheet fragment that shows a Compose "how it works" sheet driven by
 * UpgradeFlowViewModel. onCreate starts the view model on a fresh creation and subscribes to its
 * flowEvents. onCreateView renders the sheet from the view model's state LiveData and draws
 * nothing while that state is null. onViewCreated asks the sheet to expand after layout, and the
 * companion object lets routing build the fragment from a DDHowItWorks key.
 */
package com.ralvorio.ddupgrade.directdeposit.ui

import androidx.compose.ui.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions.expandOnLayout
import com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheet
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DDHowItWorksBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built lazily on first access from the saved state handle; the factory's result is cast, so
     * it must be an UpgradeFlowViewModel.
     */
    internal val upgradeFlowViewModel by viewModels<UpgradeFlowViewModel> { savedStateHandle ->
        UpgradeFlowCallback(this, 0)(savedStateHandle) as UpgradeFlowViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's default frame, so the Compose content controls the
        // sheet's appearance.
        setStyle(STYLE_NO_FRAME, 2132017685)
        // initiate runs only when savedInstanceState is null, which is the first creation; on
        // recreation from saved state it is skipped.
        savedInstanceState ?: upgradeFlowViewModel.initiate()

        // The flow's events go to UpgradeFlowCallback's event mode (a legal link opens). Events are
        // observed against this fragment, so the observer goes away with it.
        upgradeFlowViewModel.flowEvents.observeOnOwner(
            this,
        ) { UpgradeFlowCallback(this, 1)(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            // observeAsState is seeded with the LiveData's current value, so the first composition
            // already sees any state that exists.
            val stateLiveData = upgradeFlowViewModel.state.getLiveData()
            val state by stateLiveData.observeAsState(stateLiveData.value)
            // While the state is null, the composable emits nothing and the sheet stays empty
            // until a value arrives.
            state?.also { nonNullState ->
                DS.DesignSystemTheme {
                    // The surface colour is fully transparent at alpha 1f, so only the sheet's own
                    // drawing shows.
                    themedSurface(
                        color =
                        colorDataRaw(
                            Color.Transparent,
                            1f,
                        ),
                    ) {
                        // Every close path dismisses the fragment itself; the taps are
                        // HowItWorksSheetAction's kinds, in their declared order.
                        HowItWorksBottomSheet(
                            state = nonNullState,
                            sheetState =
                            DSSheet.State(
                                showing = true, // we have this sheet shown by default
                            ),
                            onDismiss = HowItWorksSheetAction(this, 0),
                            onClose = HowItWorksSheetAction(this, 1),
                            onCtaButtonClick = HowItWorksSheetAction(this, 2),
                            onIncentiveLinkClick = HowItWorksSheetAction(this, 3),
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is empty because only the expand step is needed here.
        expandOnLayout { }
    }

    companion object : FragmentResolver<FragmentKey.DirectDeposit.DDHowItWorks> {
        /**
         * A new fragment with no arguments is returned for every key; the key's contents are not
         * read.
         */
        override fun createFragment(key: FragmentKey.DirectDeposit.DDHowItWorks) = DDHowItWorksBottomSheet()
    }
}
