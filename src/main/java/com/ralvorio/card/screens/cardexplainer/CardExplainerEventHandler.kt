/*
 * Two handlers for the card explainer screen. The value prop interaction handler records button
 * clicks for close and get-started, then posts a CardExplainerEvent as a single event on the view
 * model's events. The explainer event handler turns each CardExplainerEvent into a bottom sheet
 * shown on the parent fragment manager, or into a call on the fragment's listener. The view model
 * factory reads the view model from the fragment's injector each time it is invoked.
 */
package com.ralvorio.card.screens.cardexplainer

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.cardexplainer.compose.CardUpgradeValuePropInteractionEvent
import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.card.viewmodels.CardExplainerViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Runs UI side effects for explainer events. It holds only the fragment and reads its state at
 * dispatch time, so it must run while the fragment is attached.
 */
class CardExplainerEventHandler(private val fragment: CardExplainerFragment):(CardExplainerEvent)->Unit{

    override fun invoke(event: CardExplainerEvent) {
        when (event) {
        // The navigator's result must be a DialogFragment, or the cast throws. Passing a null tag
        // means a repeated event adds another sheet rather than reusing one.
        CardExplainerEvent.DisplayDisclosuresBottomSheet -> {
            (RoutingComponent.navigator
                .createFragment(FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet(
                    FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet.Variant.StandardValueProp
                )) as DialogFragment ).show(fragment.parentFragmentManager, null)
        }

        CardExplainerEvent.DisplayHowItWorksBottomSheet -> {
            HowRalvoRioCardWorksBottomSheet.newInstance(
                CardOnboardingHowItWorksSource.LEGACY_ONBOARDING
            ).show(fragment.parentFragmentManager, null)
        }

        // The listener is nullable, so when it is unset these three events are dropped without any
        // effect.
        CardExplainerEvent.OnCloseClicked -> {
            fragment.listener?.onCloseClicked()
        }
        CardExplainerEvent.OnGetStartedClicked -> {
            fragment.listener?.onGetStartedClicked()
        }
        CardExplainerEvent.OnSupportClicked -> {
            fragment.listener?.onSupportClicked()
        }
        }
    }
}

/** Turns value prop screen interactions into explainer events, tracking close and get-started taps. */
class CardUpgradeValuePropInteractionHandler(private val fragment: CardExplainerFragment) :
    (CardUpgradeValuePropInteractionEvent) -> Unit {

    override fun invoke(event: CardUpgradeValuePropInteractionEvent) {
        // The view model and its events are read on each call, not cached, so they always come
        // from the fragment's current view model.
        val viewModel = fragment.viewModel
        val events = viewModel.events
        when (event) {
            CardUpgradeValuePropInteractionEvent.OnClosedClicked -> {
                // Only close and get-started are tracked, labelled "Dismiss" and "Next". The click
                // is recorded before the event is posted.
                viewModel.trackButtonClick("Dismiss")
                events.setSingleEventValue(CardExplainerEvent.OnCloseClicked)
            }
            CardUpgradeValuePropInteractionEvent.OnGetStartedClicked -> {
                viewModel.trackButtonClick("Next")
                events.setSingleEventValue(CardExplainerEvent.OnGetStartedClicked)
            }
            // Support, how-it-works and disclosures taps are forwarded without tracking.
            CardUpgradeValuePropInteractionEvent.OnSupportClicked -> {
                events.setSingleEventValue(CardExplainerEvent.OnSupportClicked)
            }
            CardUpgradeValuePropInteractionEvent.OnHowItWorksClicked -> {
                events.setSingleEventValue(CardExplainerEvent.DisplayHowItWorksBottomSheet)
            }
            CardUpgradeValuePropInteractionEvent.OnViewDisclosuresClicked -> {
                events.setSingleEventValue(CardExplainerEvent.DisplayDisclosuresBottomSheet)
            }
        }
    }
}

/** Supplies the explainer view model from the fragment's injector. */
fun cardExplainerViewModelFactory(fragment: CardExplainerFragment): (SavedStateHandle) -> CardExplainerViewModel = {
    fragment.getInjector().cardExplainerViewModel
}
