/*
 * Bundles five actions selected by caseIndex, each casting target and its one argument to the
 * types that case expects. Case 0 is a FragmentTransaction block that adds the target fragment.
 * The help case and the terms case record analytics before opening a web page in a custom tab.
 * Case 2 maps setup screen events to back navigation, clipboard copies or URL opens, and case 3
 * returns a view model from the activity's injector. Only case 3 returns something other than
 * Unit.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3Event
import com.ralvorio.direct_deposit_upgrade.R
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.globalfunctions.copyToClipboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.setDefaultAnimations

class DirectDepositSetupHandler(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                // This runs inside a fragment transaction. add leaves any fragments already in
                // fragment_container in place and layers the target above them with the default
                // animations.
                with(p0 as FragmentTransaction) {
                    setDefaultAnimations()
                    add(R.id.fragment_container, (target as Fragment))
                }
                Unit
            }
            1 -> {
                val fragment = target as DirectDepositSetupFragmentV3

                // The string argument becomes buttonContext, so the tracked event records which
                // help control was tapped. Tracking happens before the page opens.
                fragment.tracker.trackingManager.trackElementInteractionWithDefaults(
                    "UpgradeFlow Help",
                    properties = mapOf(
                        "buttonContext" to p0 as String,
                        "funnelType" to "DepositAccount",
                    )
                )

                CustomTabsLauncher.launchWebPage(
                    "https://help.company.example/hc/en-us/articles/14194509560211-FAQ-Deposit-Account",
                    fragment.requireActivity()
                )
                Unit
            }
            2 -> {
                val event = p0 as DirectDepositSetupV3Event
                val fragment = target as DirectDepositSetupFragmentV4
                // Back goes through the activity's dispatcher so any registered back callbacks
                // run. The copy events put the carried number on the clipboard under a fixed
                // label.
                when (event) {
                    is DirectDepositSetupV3Event.GoBack ->
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    is DirectDepositSetupV3Event.RoutingNumberCopied ->
                        fragment.requireContext().copyToClipboard("Routing number", event.routingNumber, false)
                    is DirectDepositSetupV3Event.AccountNumberCopied ->
                        fragment.requireContext().copyToClipboard("Account number", event.accountNumber, false)
                    is DirectDepositSetupV3Event.OpenUrl ->
                        CustomTabsLauncher.launchWebPage(event.url, fragment.requireActivity())
                }
                Unit
            }
            3 -> {
                // The view model comes straight from the injector and is returned as this call's
                // result.
                val app = (target as NeobankDDHowItWorksActivity).injector
                app.getNeobankDDHowItWorksViewModel()
            }
            else -> {
                val intent = target as TermsAndConditionsFragment
                val url = p0 as String
                val viewModel = intent.viewModel

                // Each of four known terms links maps to a display name that is used as the
                // tracked value. Any other URL yields an empty name.
                val name = when (url) {
                    "https://www.ralvorio.com/evolve-bank-and-trust/ralvorio-express/account-terms" -> "Customer Account Terms"
                    "https://docs.google.com/gview?embedded=true&url=https://d3jlszua3q4cyr.cloudfront.net/content/mobile/ralvorioAccount/terms/EvolveElectronicCommunicationsConsent.pdf" -> "Evolve Electronic Communications Consent"
                    "https://docs.google.com/gview?embedded=true&url=https://d3jlszua3q4cyr.cloudfront.net/content/mobile/ralvorioAccount/terms/EvolvePrivacyPolicy.pdf" -> "Privacy Policy"
                    "https://www.ralvorio.com/evolve-bank-and-trust/ralvorio-express/funds-transfer-authorization" -> "Electronic Funds Transfer Preauthorization"
                    else -> ""
                }

                // An empty name skips tracking, but the link still opens below, so an unknown URL
                // opens untracked. For example, the funds transfer authorization link is tracked
                // with the value Electronic Funds Transfer Preauthorization and the view model's
                // source as context.
                if (name.isNotEmpty()) {
                    viewModel.tracker.trackUpgradeEvent(
                        eventName = "UpgradeFlow Terms Links",
                        context = viewModel.source,
                        value = name
                    )
                }

                CustomTabsLauncher.launchWebPage(url, intent.requireActivity())
                Unit
            }
        }
    }
}
