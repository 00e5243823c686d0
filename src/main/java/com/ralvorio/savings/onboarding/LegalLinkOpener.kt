/*
 * Opens one of the legal documents in a custom tab for a given link index, after logging the tap
 * with that link's label through trackTermsLinkClick.
 */
package com.ralvorio.savings.onboarding

import com.ralvorio.savings.onboarding.screens.OnboardingConfig
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class LegalLinkOpener(private val fragment: SavingsOnboardingFragment, private val linkIndex: Int) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            when (linkIndex) {
                0 -> {
                    viewModel.trackTermsLinkClick("Evolve Bank & Trust Privacy Policy")
                    // requireActivity throws if the fragment is not attached, so this must only
                    // run while it is.
                    CustomTabsLauncher.launch(OnboardingConfig.evolveAccountPrivacyPolicy, requireActivity())
                }
                1 -> {
                    viewModel.trackTermsLinkClick("Evolve Bank & Trust Customer Account Terms")
                    CustomTabsLauncher.launch(OnboardingConfig.evolveAccountTerms, requireActivity())
                }
                2 -> {
                    viewModel.trackTermsLinkClick("Electronic Communications Consent")
                    CustomTabsLauncher.launch(OnboardingConfig.commsConsentUrl, requireActivity())
                }
                else -> {
                    viewModel.trackTermsLinkClick("Pre-Authorization Form")
                    CustomTabsLauncher.launch(
                        OnboardingConfig.transferAuthorizationUrl,
                        requireActivity()
                    )
                }
            }
        }
    }
}
