package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.EarlyPayUpgradeValuePropScreenV2
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.postEvent
import unnamed.MpoValuePropSheet

class EarlyPayUpgradeValuePropFragmentV2 : Fragment() {

    // Built by the handler (mode 0) from the screen context argument; the same handler handles the events (mode 1).
    private val viewModel by viewModels<MpoValuePropViewModel> {
        EarlyPayUpgradeValuePropHandler(this, 0).invoke(it) as MpoValuePropViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        // The current state is read here and handed down as a plain value.
        val state: MpoValuePropState = viewModel.uiState.collectAsState().value
        DS.DesignSystemTheme {
            themedSurface {
                EarlyPayUpgradeValuePropScreenV2(viewModel = viewModel)
                // Binding to a local lets the Data branch smart-cast; any other state shows only
                // the screen, with neither sheet.
                when (val _state = state) {
                    is MpoValuePropState.Data -> {
                        // The sheets' actions are the cases of the release build's merged
                        // EarlyPayValuePropAction (MpoValuePropFragment's, case for case): dismiss and
                        // close dismiss the explainer, its button goes on, the incentive link opens the
                        // fee's legal page; the disclosures sheet hides itself and opens the FAQ,
                        // deposit insurance and transfer authorization pages.
                        MpoValuePropSheet(
                            state = _state,
                            sheetState = DSSheet.State(showing = _state.showHowItWorksSheet),
                            onDismiss = viewModel::dismissExplainer,
                            onClose = viewModel::dismissExplainer,
                            onCtaButtonClick = viewModel::onNextClicked,
                            onIncentiveLearnMoreClick = viewModel::onFeeLegalUrlClicked,
                        )
                        MpoValuePropDisclosuresSheet(
                            disclosureContent = _state.disclosureDescription,
                            state = DSSheet.State(showing = _state.showDisclosureSheet),
                            onDismiss = viewModel::hideDisclosure,
                            openFAQ = { openLegalPage(viewModel.externalDocumentConfigVars.earlyPayFAQ) },
                            openDepositInsurance = { openLegalPage(viewModel.externalDocumentConfigVars.fdicDepositInsuranceLink) },
                            openTransferAuthorization = { openLegalPage(viewModel.externalDocumentConfigVars.transferOutAuthorizationUrl) },
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    // The disclosures' links go to the flow as a legal page to open (the merged action's cases 5 to 7).
    private fun openLegalPage(url: String) {
        viewModel.mutableEvents.postEvent(UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(url))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack loads the screen again.
        viewModel.loadScreen()
        // Tied to the view lifecycle, so events stop when the view is destroyed and a recreated
        // view does not add a second observer.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { EarlyPayUpgradeValuePropHandler(this, 1).invoke(it) }
    }

    companion object
}
