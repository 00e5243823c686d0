/*
 * Translates terms-and-conditions screen events into Android actions. Depending on the event it
 * finishes the activity, opens a URL in a custom tab, or shows one of two bottom sheets. Account
 * creation and profile-settings navigation are forwarded to the fragment's upgrade-flow view
 * model. Only the fragment is held, and requireActivity and parentFragmentManager are used, so
 * calls must happen while that fragment is attached.
 */
package com.ralvorio.card.screens.termsandconditions.views

import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.flows.upgradeflow.CardUpgradeFlowEvent
import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsEvent
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal class CardTermsAndConditionsHandler(
    private val fragment: CardTermsAndConditionsFragment
) {

    // Builds the view model from the DTO string in the fragment arguments, or "" when absent.
    fun createViewModel() = with(CardTermsAndConditionsFragment) {
        fragment.getInjector().cardTermsAndConditionsViewModel.create(
            fragment.arguments?.getString("key_dto") ?: ""
        )
    }

    /**
     * The with block puts the fragment's companion object in scope as receiver, so members
     * declared there can be used inside. NavigateToProfileSettings is matched without is, so it is
     * compared as an object.
     */
    operator fun invoke(event: CardTermsAndConditionsEvent) = with(CardTermsAndConditionsFragment) {
        when (event) {
            is CardTermsAndConditionsEvent.ExitFlow -> fragment.requireActivity().finish()
            is CardTermsAndConditionsEvent.LaunchCustomTab -> CustomTabsLauncher.launch(event.url, fragment.requireActivity())
            is CardTermsAndConditionsEvent.CreateCardAccount -> {
                // The autopay choice carried by the event is passed through unchanged to the
                // upgrade-flow view model, which performs the creation.
                fragment.upgradeFlowViewModel.createCardAccountV2(event.isAutopaySelected)
            }
            is CardTermsAndConditionsEvent.DisplayHowItWorksBottomSheet -> {
                // No tag is given, so the sheet cannot be found later by tag in the parent
                // fragment manager.
                HowRalvoRioCardWorksBottomSheet.newInstance(
                    source = CardOnboardingHowItWorksSource.LEGACY_ONBOARDING
                ).show(fragment.parentFragmentManager, null)
            }

            is CardTermsAndConditionsEvent.DisplayHowPaymentWorksBottomSheet -> {
                HowPaymentWorksBottomSheet.newInstance().show(fragment.parentFragmentManager, null)
            }
            CardTermsAndConditionsEvent.NavigateToProfileSettings -> {
                fragment.upgradeFlowViewModel.singleEvents.setSingleEventValue(CardUpgradeFlowEvent.NavigateToProfileSettings)
            }
        }
    }
}
