package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import unnamed.MpoValuePropSheet

class EarlyPayUpgradeValuePropFragmentV2 : Fragment() {

    /**
     * The same handler class is passed again for event observation below, with a different int
     * argument.
     */
    private val viewModel by viewModels<MpoValuePropViewModel>(
        EarlyPayUpgradeValuePropHandler(this, 0)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // The current state is read here and handed down as a plain value.
        val state: MpoValuePropState = viewModel.stateSnapshot.collectAsState().value
        DS.DesignSystemTheme {
            themedSurface {
                EarlyPayUpgradeValuePropScreenV2(viewModel = viewModel)
                // Binding to a local lets the Data branch smart-cast; any other state shows only
                // the screen, with neither sheet.
                when (val _state = state) {
                    is MpoValuePropState.Data -> {
                        // Both sheets call onSheetDismiss to close; remember keeps each callback
                        // the same across recompositions unless the receiver changes.
                        MpoValuePropSheet(
                            state = _state,
                            sheetState = DSSheet.State(showing = _state.showHowItWorksSheet),
                            onContinue = remember(this) { { viewModel.onTrackContinue() } },
                            onInfoClick = remember(this) { { viewModel.onInfoClick() } },
                            onDismiss = remember(this) { { viewModel.onSheetDismiss() } },
                            showCoversHowItWorks = true,
                            onTrackDuration = remember(this) { { viewModel.onTrackHowItWorksDuration() } },
                        )
                        MpoValuePropDisclosuresSheet(
                            body = _state.disclosureDescription,
                            sheetState = DSSheet.State(showing = _state.showDisclosureSheet),
                            onCloseRequested = remember(this) { { viewModel.onSheetDismiss() } },
                            onTrackDuration = remember(this) { { viewModel.onTrackDisclosureDuration() } },
                            onDisclosureNavigation = remember(this) { { viewModel.onDisclosureNavigation() } },
                            onDisclosureContinue = remember(this) { { viewModel.onDisclosureContinue() } }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack loads the screen again.
        viewModel.loadScreen()
        // Tied to the view lifecycle, so events stop when the view is destroyed and a recreated
        // view does not add a second observer.
        viewModel.events.observeOnOwner(viewLifecycleOwner, EarlyPayUpgradeValuePropHandler(this, 1))
    }

    companion object
}
