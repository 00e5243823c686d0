package com.ralvorio.card.screens.howitworks.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.howitworks.compose.CardOnboardingDisclosureView
import com.ralvorio.card.screens.howitworks.compose.InteractionEvent
import com.ralvorio.card.screens.howitworks.trackers.RalvoRioCardOnboardingDisclosuresTracker
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.compose
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class CardOnboardingDisclosuresBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var cardUpgradeConfigVars: CardUpgradeConfigVars

    @Inject
    lateinit var tracker: RalvoRioCardOnboardingDisclosuresTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so the injected fields are set before onCreateView and
        // onViewCreated read them.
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
                // If the arguments bundle or the key is missing, this reads as false, so the sheet
                // shows the non-carousel variant.
                val isSourceCarouselValueProp = (arguments?.getBoolean(
                    "KEY_IS_SOURCE_CAROUSEL_VALUE_PROP",
                    false
                ) == true)

                CardOnboardingDisclosureView(
                    cardUpgradeConfigVars.cardPayPeriodMax2,
                    isSourceCarouselValueProp,
                    this::onInteractionEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entryPoint is always "card onboarding", whichever variant opened the sheet.
        val entryPoint = mapOf("entryPoint" to "card onboarding")
        tracker.trackingManager.trackScreenViewWithDefaults(
            screenName = "ralvorio card view disclosures",
            properties = entryPoint
        )
        BottomSheetDialogFragmentExtensions.configure(this) { }
    }

    private fun onInteractionEvent(event: InteractionEvent) {
        when (event) {
            InteractionEvent.CloseClicked -> dismiss()
            InteractionEvent.ApprovedBankFaqClicked -> openLink(cardUpgradeConfigVars.fdicUrl2)
            InteractionEvent.CardPartnerFaqClicked -> openLink(cardUpgradeConfigVars.cardDisclosuresFAQUrl2)
            InteractionEvent.AdditionalInfoClicked -> openLink(cardUpgradeConfigVars.cardFeesFAQUrl2)
            InteractionEvent.ShowVisaDisclosures -> openLink(cardUpgradeConfigVars.cardholderAgreementLinkV22)
        }
    }

    /**
     * The link opens in a custom tab on the host activity. requireActivity throws if the sheet is
     * no longer attached.
     */
    fun openLink(url: String) {
        CustomTabsLauncher.launch(webUrl = url, activity = requireActivity())
    }

    companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet> {
        override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet): Fragment = key.run {
            CardOnboardingDisclosuresBottomSheet().apply {
                arguments = Bundle().apply {
                    // Only the CarouselValueProp variant sets the flag to true; every other
                    // variant maps to false.
                    val isSourceCarouselValueProp =
                        key.variant == FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet.Variant.CarouselValueProp
                    // This key must match the one read in onCreateView, or the flag silently falls
                    // back to false.
                    putBoolean("KEY_IS_SOURCE_CAROUSEL_VALUE_PROP", isSourceCarouselValueProp)
                }
            }
        }
    }
}
