/*
 * Hosts the card explainer Compose screen in a fragment and connects it to its view model and
 * host. Compose interactions go through onTakeAction into the view model, which sends
 * CardExplainerEvent values back through events, observed in onViewCreated. Navigation events are
 * forwarded to a Listener on the parent fragment or activity. The two sheet events go to
 * CardExplainerEventHandler.
 */
package com.ralvorio.card.screens.cardexplainer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardexplainer.compose.InteractionEvent
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropScreen
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.livedata.observeSingleEvent
import javax.inject.Inject

class CardExplainerFragment : Fragment() {

    // The view model is built from the fragment's SavedStateHandle
    internal val viewModel: CardExplainerViewModel by viewModels { _ ->
        getInjector().cardExplainerViewModel
    }

    @Inject
    lateinit var rumTracker: ContextRumTraceManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView and onViewCreated, so rumTracker is set before
        // it is read.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                CardUpgradeValuePropScreen(
                    onInteractionEvent = ::onTakeAction,
                    onPageReady = {}
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records the screen view again.
        viewModel.tracker.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ends the benefits loading trace as soon as the view exists, with no extra attributes.
        rumTracker.stopTraceWithAttributes("card_onboarding_benefits_loading", emptyMap())

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.events.observeSingleEvent(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    // Private Methods

    private fun handleEvent(event: CardExplainerEvent) {
        when (event) {
            is CardExplainerEvent.OnSupportClicked -> {
                // If neither the parent fragment nor the activity implements Listener, listener is
                // null and the click is ignored.
                listener?.onSupportClicked()
            }

            is CardExplainerEvent.OnGetStartedClicked -> {
                listener?.onGetStartedClicked()
            }

            is CardExplainerEvent.OnCloseClicked -> {
                listener?.onCloseClicked()
            }

            // The two location buttons open their sheets through the explainer's event handler.
            is CardExplainerEvent.DisplayDisclosuresBottomSheet,
            is CardExplainerEvent.DisplayHowItWorksBottomSheet -> CardExplainerEventHandler(this).invoke(event)
        }
    }

    /**
     * Compose interactions go only to the view model, and their results come back later as events.
     */
    private fun onTakeAction(action: InteractionEvent) {
        viewModel.onAction(action)
    }

    private fun onClose() {
        listener?.onCloseClicked()
    }

    // Listener

    interface Listener {
        fun onCloseClicked()
        fun onGetStartedClicked()
        fun onSupportClicked()
    }

    /**
     * Resolved on each access. The parent fragment is used when it implements Listener, otherwise
     * the activity, otherwise null.
     */
    internal val listener get() = parentFragment as? Listener ?: activity as? Listener

    companion object
}
