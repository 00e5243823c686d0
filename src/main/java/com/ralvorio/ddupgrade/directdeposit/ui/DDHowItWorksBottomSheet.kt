package com.ralvorio.ddupgrade.directdeposit.ui

import androidx.compose.ui.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeIn
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions.setExpandedStateNow
import com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheet
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DDHowItWorksBottomSheet : BottomSheetDialogFragment() {

    internal val upgradeFlowViewModel by viewModels<UpgradeFlowViewModel> { savedStateHandle ->
        UpgradeFlowViewModel(savedStateHandle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_FRAME, 2132017685)
        // Only a fresh start calls initiate(); after recreation the saved state is present, so the
        // flow is not restarted.
        savedInstanceState ?: upgradeFlowViewModel.initiate()

        // Any event from the view model dismisses the sheet. Events are observed against the
        // activity, not this fragment.
        upgradeFlowViewModel.events.observeOnOwner(
            requireActivity(),
        ) { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeIn {
            val stateLiveData = upgradeFlowViewModel.state.liveData()
            // Seeding with the current value means the first frame can render without waiting for
            // an emission.
            val state by stateLiveData.observeAsState(stateLiveData.value)
            // Nothing is drawn until state is non-null.
            state?.also { nonNullState ->
                DesignSystemTheme {
                    themedSurface(
                        backgroundColor =
                        colorDataRaw(
                            Color.Transparent,
                            1f,
                        ),
                    ) {
                        // Every close path dismisses the fragment itself.
                        HowItWorksBottomSheet(
                            state = nonNullState,
                            sheetState =
                            DSSheet.State(
                                showing = true, // we have this sheet shown by default
                            ),
                            onClose = { dismiss() },
                            onLearnMoreClick = {
                                upgradeFlowViewModel.fetchLearnMoreUrl()
                            },
                            onRequestClose = { dismiss() },
                            onRequestDismiss = { dismiss() },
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
        // Opens the sheet fully expanded right away instead of at its peek height.
        setExpandedStateNow { }
    }

    companion object : FragmentResolver<FragmentKey.DirectDeposit.DDHowItWorks> {
        override fun createFragment(key: FragmentKey.DirectDeposit.DDHowItWorks) = DDHowItWorksBottomSheet()
    }
}
