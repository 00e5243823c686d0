/*
 * Hosts the card terms-and-conditions Compose screen in a fragment. Dependencies are injected on
 * attach, the themed screen is built from the terms view model, and both the on-screen back action
 * and the system back press send the same OnBackPressed interaction to that view model. Events
 * coming back from the view model are observed on the view lifecycle and passed to a fresh
 * CardTermsAndConditionsHandler, which also supplies the view model itself.
 */
package com.ralvorio.card.screens.termsandconditions.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.termsandconditions.compose.CardTermsAndConditionsScreen
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsEvent
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.card.viewmodels.CardTermsAndConditionsViewModel
import com.ralvorio.card.viewmodels.CardUpgradeFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import javax.inject.Inject

internal class CardTermsAndConditionsFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onViewCreated reads the lateinit rumTracker; otherwise
        // that read throws UninitializedPropertyAccessException.
        getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        DS.DesignSystemTheme {
            themedSurface {
                // The trailing lambda sends the same interaction as the system back callback, so
                // both back paths reach the view model identically.
                CardTermsAndConditionsScreen(termsViewModel) {
                    termsViewModel.onInteractionEvent(
                        CardTermsAndConditionsInteractionEvent.OnBackPressed
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trace is stopped with no extra attributes once the view exists.
        rumTracker.stopTraceWithAttributes("card_onboarding_terms_loading", emptyMap())
        // Bound to viewLifecycleOwner, so events stop arriving after the view is destroyed.
        termsViewModel.events.observeOnOwner(viewLifecycleOwner, ::onEvent)

        // Handle system back press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                termsViewModel.onInteractionEvent(
                    CardTermsAndConditionsInteractionEvent.OnBackPressed
                )
            }
        }
        // Tied to the view lifecycle, so the callback is removed with the view and not stacked
        // again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun onEvent(event: CardTermsAndConditionsEvent) {
        // A new handler wrapping this fragment is created for every event.
        CardTermsAndConditionsHandler(this)(event)
    }

    companion object {}

    /**
     * Scoped to the activity, so the instance is shared with whatever else uses it in that
     * activity.
     */
    internal val upgradeFlowViewModel: CardUpgradeFlowViewModel by activityViewModels()

    // The view model is created from the fragment's SavedStateHandle
    private val termsViewModel: CardTermsAndConditionsViewModel by viewModels { _ ->
        CardTermsAndConditionsHandler(this).createViewModel()
    }

    @Inject
    internal lateinit var rumTracker: ContextRumTraceManager
}
