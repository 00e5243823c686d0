package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.directdeposit.compose.MpoValuePropDisclosuresSheet
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoValuePropState
import com.ralvorio.ddupgrade.directdeposit.compose.valueprop.MpoEarlyPayUpgradeValuePropScreen
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import unnamed.MpoValuePropSheet
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.postEvent

internal class MpoValuePropFragment : Fragment() {
    // Builds the view model from the saved state handle.
    internal val viewModel: MpoValuePropViewModel by viewModels {
        MpoValuePropFragmentHandler(this, 0).invoke(it) as MpoValuePropViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = FragmentComposeUtils.createComposeView(this) {

        // Reading the value here recomposes this block whenever the view model publishes a new
        // state.
        val state = viewModel.uiState.collectAsState().value

        DS.DesignSystemTheme {
            themedSurface {

                // The screen renders for every state; only the sheets below wait for data.
                MpoEarlyPayUpgradeValuePropScreen(viewModel = viewModel)

                // Any state other than Data leaves the surface with just the screen, so neither
                // sheet is composed until data arrives.
                val data = (state as? MpoValuePropState.Data) ?: return@themedSurface

                // Sheet visibility comes straight from the flags in data, so opening or closing a
                // sheet needs a new state. The sheets' actions are the cases of the release build's
                // merged MpoValuePropAction: dismiss and close dismiss the explainer, its button goes
                // on, the incentive link opens the fee's legal page; the disclosures sheet hides
                // itself and opens the FAQ, deposit insurance and transfer authorization pages.
                MpoValuePropSheet(
                    state = data,
                    sheetState = DSSheet.State(data.showHowItWorksSheet),
                    onDismiss = viewModel::dismissExplainer,
                    onClose = viewModel::dismissExplainer,
                    onCtaButtonClick = viewModel::onNextClicked,
                    onIncentiveLearnMoreClick = viewModel::onFeeLegalUrlClicked,
                )

                MpoValuePropDisclosuresSheet(
                    disclosureContent = data.disclosureDescription,
                    state = DSSheet.State(data.showDisclosureSheet),
                    onDismiss = viewModel::hideDisclosure,
                    openFAQ = { openLegalPage(viewModel.externalDocumentConfigVars.earlyPayFAQ) },
                    openDepositInsurance = { openLegalPage(viewModel.externalDocumentConfigVars.fdicDepositInsuranceLink) },
                    openTransferAuthorization = { openLegalPage(viewModel.externalDocumentConfigVars.transferOutAuthorizationUrl) },
                )
            }
        }
    }

    // The disclosures' links go to the flow as a legal page to open (the merged action's cases 5 to 7).
    private fun openLegalPage(url: String) {
        viewModel.mutableEvents.postEvent(UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(url))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, since the view can be destroyed and
        // recreated while the fragment lives.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { MpoValuePropFragmentHandler(this, 1).invoke(it) }
    }

    internal interface Listener {
        fun onPrimaryAction()
        fun onDismissed()
        fun onExitFlow()
        fun onValuePropCtaClicked()
    }

    companion object
}
