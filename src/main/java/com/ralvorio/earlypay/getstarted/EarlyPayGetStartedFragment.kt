/*
 * Hosts the early-pay get-started screen as Compose content inside a fragment. A handler built
 * with this fragment creates the view model from the SavedStateHandle and receives every event
 * that the view model publishes. The screen's four callbacks become interaction events. Each of
 * them is passed to the view model for tracking, and a continue press first calls
 * onContinuePressed. A screen view is tracked each time the view is created. The companion object
 * turns the routing key into a new fragment with its arguments set.
 */
package com.ralvorio.earlypay.getstarted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreen
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class EarlyPayGetStartedFragment : Fragment() {

    // The view model is built from the fragment's SavedStateHandle.
    private val handler = EarlyPayGetStartedFragmentHandler(this)

    internal val viewModel: EarlyPayGetStartedViewModel by viewModels { savedStateHandle ->
        handler.provideViewModel(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    EarlyPayGetStartedScreen(
                        viewModel,
                        { ingestInteractionEvent(EarlyPayGetStartedInteractionEvent.CTA_CLICKED) },
                        { ingestInteractionEvent(EarlyPayGetStartedInteractionEvent.HOW_IT_WORKS) },
                        { ingestInteractionEvent(EarlyPayGetStartedInteractionEvent.VIEW_DISCLOSURES) },
                        { ingestInteractionEvent(EarlyPayGetStartedInteractionEvent.LEAD_LEGAL_CLICKED) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because viewLifecycleOwner cannot be read before the view
        // exists; the events are tied to the view's lifecycle.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        // This runs on every view creation, so a view rebuilt after a back-stack return tracks the
        // screen again.
        trackViewScreen()
    }

    private fun handleEvent(event: EarlyPayGetStartedEvent) {
        // All event handling is delegated to the handler created with this fragment.
        handler.onEvent(event)
    }

    /**
     * The screen callbacks send only CTA_CLICKED, HOW_IT_WORKS, VIEW_DISCLOSURES and
     * LEAD_LEGAL_CLICKED.
     */
    private fun ingestInteractionEvent(evt: EarlyPayGetStartedInteractionEvent) {
        when (evt) {
            // The continue press is acted on first and then tracked by the shared call below.
            EarlyPayGetStartedInteractionEvent.CTA_CLICKED -> {
                viewModel.onContinuePressed()
            }
            EarlyPayGetStartedInteractionEvent.LEAD_LEGAL_CLICKED,
            EarlyPayGetStartedInteractionEvent.HOW_IT_WORKS,
            EarlyPayGetStartedInteractionEvent.DISMISS_HOW_IT_WORKS,
            EarlyPayGetStartedInteractionEvent.VIEW_DISCLOSURES,
            EarlyPayGetStartedInteractionEvent.DISMISS_VIEW_DISCLOSURES -> {
                // no-op (other than interaction tracking)
            }
        }
        // This runs for every value, CTA_CLICKED included, after any action in the when block.
        viewModel.onInteractionEvent(evt)
    }

    private fun trackViewScreen() {
        // The properties for the ViewExplainer funnel step are built by the view model's funnel
        // analytics and sent with the screen name.
        val properties =
            viewModel.earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ViewExplainer)
        viewModel.trackingManager.trackScreenViewWithDefaults(
            screenName = "Early Pay Explainer",
            properties = properties
        )
    }

    companion object : FragmentResolver<FragmentKey.EarlyPay.GetStarted> {
        /**
         * Bundle key under which createFragment stores the upsell-entry flag.
         */
        private const val ARG_DID_ENTER_FROM_EARLY_PAY_UPSELL = "DID_ENTER_FROM_EARLY_PAY_UPSELL"

        override fun createFragment(key: FragmentKey.EarlyPay.GetStarted): Fragment {
            return EarlyPayGetStartedFragment().apply {
                // The upsell flag is stored as false for every fragment made here, whatever the
                // key holds.
                this.arguments = Bundle().apply {
                    putSerializable(ARG_DID_ENTER_FROM_EARLY_PAY_UPSELL, false)
                }
            }
        }
    }
}
