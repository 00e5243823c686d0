/*
 * Presents a Compose bottom sheet that explains how the card works, offers FAQ and terms links,
 * and records where it was opened from. Callers create it through newInstance or the routing
 * resolver, which store a CardOnboardingHowItWorksSource parcelable under KEY_SOURCE. onAttach
 * injects the config vars and tracker before the view callbacks use them. onCreateView wires
 * close, FAQ and terms callbacks, and the FAQ and terms callbacks each log an element interaction
 * before opening a custom tab. onViewCreated turns the source into an entryPoint string for a
 * single screen-view event.
 */
package com.ralvorio.card.screens.howitworks.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.howitworks.compose.BottomSheetContent
import com.ralvorio.card.screens.howitworks.trackers.CardOnboardingHowItWorksTracker
import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource.DISCOVERY_TILE
import com.ralvorio.card.screens.howitworks.views.CardOnboardingHowItWorksSource.LEGACY_ONBOARDING
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class HowRalvoRioCardWorksBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var cardUpgradeConfigVars: CardUpgradeConfigVars

    @Inject
    lateinit var tracker: CardOnboardingHowItWorksTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom sheet dialog theme style resource
        return BottomSheetDialog(
            requireContext(),
            2132017900
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return compose {
            DS.DesignSystemTheme {
                // Each link callback logs an element interaction under the same screen name as the
                // screen view in onViewCreated, then opens its config-supplied URL in a custom
                // tab. The requireActivity call inside those callbacks needs the sheet to still be
                // attached.
                BottomSheetContent(
                    cardPayPeriodMax = cardUpgradeConfigVars.cardPayPeriodMax2,
                    onClosePressed = ::dismiss,
                    onFAQClicked = {
                        tracker.trackingManager.trackElementInteractionWithDefaults(
                            elementName = "faqs",
                            screenName = "ralvorio card how it works",
                        )
                        CustomTabsLauncher.launch(
                            webUrl = cardUpgradeConfigVars.cardHowItWorksFAQUrl2,
                            activity = requireActivity(),
                        )
                    },
                    onTermsClick = {
                        tracker.trackingManager.trackElementInteractionWithDefaults(
                            elementName = "terms and fees",
                            screenName = "ralvorio card how it works",
                        )
                        CustomTabsLauncher.launch(
                            webUrl = cardUpgradeConfigVars.cardholderAgreementLinkV22,
                            activity = requireActivity(),
                        )
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when covers all four enum values, so adding a new source value forces a new
        // entry-point label here.
        val screenViewProperty = when (getSource()) {
            LEGACY_ONBOARDING -> "legacy onboarding"
            DISCOVERY_TILE -> "discovery tile"
            CardOnboardingHowItWorksSource.WAITLIST_ONBOARDING -> "waitlist onboarding"
            CardOnboardingHowItWorksSource.WAITLIST_DASHBOARD -> "waitlist dashboard"
        }
        tracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "ralvorio card how it works",
            properties = mapOf(
                "entryPoint" to screenViewProperty,
            )
        )
        BottomSheetDialogFragmentExtensions.configure(this) { }
    }

    private fun getSource(): CardOnboardingHowItWorksSource {
        // as? yields null when the arguments are missing, the key is absent or the stored value
        // has another type, and the elvis then falls back to LEGACY_ONBOARDING. For example, a
        // sheet built without newInstance reports "legacy onboarding".
        val source: CardOnboardingHowItWorksSource? =
            arguments?.get(KEY_SOURCE) as? CardOnboardingHowItWorksSource
                ?: LEGACY_ONBOARDING
        return source ?: throw RalvorioException("Unable to get KEY_SOURCE from bundle argument")
    }

    companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet> {
        private const val KEY_SOURCE = "KEY_SOURCE"

        override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet): Fragment {
            // The resolver maps the DiscoveryPage key source to DISCOVERY_TILE. The other enum
            // values are not produced here, but newInstance accepts any of them.
            return when (key.source) {
                FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet.Source.DiscoveryPage ->
                    newInstance(DISCOVERY_TILE)
            }
        }

        fun newInstance(source: CardOnboardingHowItWorksSource): HowRalvoRioCardWorksBottomSheet =
            HowRalvoRioCardWorksBottomSheet().apply {
                // The source is stored as a Parcelable so the enum survives fragment recreation,
                // when the system restores the arguments from saved state.
                arguments = Bundle().apply { putParcelable(KEY_SOURCE, source) }
            }
    }
}
