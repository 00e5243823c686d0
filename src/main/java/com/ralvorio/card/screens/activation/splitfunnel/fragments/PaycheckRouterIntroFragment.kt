package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowEvent
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterIntroScreen
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import javax.inject.Inject

/**
 * Its view model is scoped to the activity, so taps here act on the same flow state and events as
 * the other screens in the flow.
 */
class PaycheckRouterIntroFragment : Fragment() {

    private val viewModel: UpgradeCardActivationFlowViewModel
        by activityViewModels<UpgradeCardActivationFlowViewModel>()

    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    /**
     * Injection must run here, before onViewCreated and the page callbacks use rumTracker, or the
     * lateinit read throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    /**
     * The UI is a Compose view. Each callback logs which explainer action was taken before acting.
     * Continue sets the router amount to zero, the text opens the auto-transfer info, and dismiss
     * posts an event that exits the whole flow.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            PaycheckRouterIntroScreen(
                onAutoTransferIntroCTAClick = {
                    viewModel.tracker.trackPaycheckRouterExplainerCta("Continue")
                    viewModel.setPaycheckRouterAmountToZero()

                },
                onAutoTransferIntroTextClick = {
                    viewModel.tracker.trackPaycheckRouterExplainerCta("auto-transfer-info")
                    viewModel.onAutoTransferIntroTextClicked()
                },
                onDismiss = {
                    viewModel.tracker.trackPaycheckRouterExplainerCta("Dismiss")
                    viewModel.events.setSingleEventValue(
                        UpgradeCardActivationFlowEvent.ExitFlow
                    )
                },
                onPageReady = {
                    rumTracker.startTraceWithAttributes("card_activation_paycheck_router_intro_loading", emptyMap())
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including each return to this screen.
        viewModel.tracker.trackingManager.trackScreenViewWithDefaults("UpgradeFlow PaycheckRouter Explainer")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops the loading trace named in onPageReady, using the same name and empty attributes.
        rumTracker.stopTraceWithAttributes("card_activation_paycheck_router_intro_loading", emptyMap())
    }

    companion object

}
