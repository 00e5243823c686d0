/*
 * Supplies the terms and conditions screen's callbacks through one function type, its integer kind
 * picking the role. Kind 0 reacts to upgrade flow events. Legal links open in a custom tab,
 * loading events show or hide the loader, and a profile settings event starts the profile screen.
 * Continue success or failure, and exit or back, are sent as fragment results to the parent
 * fragment manager under a key built from the onboarding action's class name. Any other kind
 * builds the view model from the injected factory, passing the fragment's host value.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Kind 0 handles flow events of the terms screen, any other kind creates the view model.
 */
class MpoTermsAndConditionsHandler(
    val fragment: MpoTermsAndConditionsFragment,
    val kind: Int
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val event = arg as UpgradeFlowEvent
                // ExitFlow and BackPressed reach the else branch and post OnExit; any other event
                // not listed below does nothing.
                if (event !is UpgradeFlowEvent.ExitFlow && event !is UpgradeFlowEvent.BackPressed) {
                    if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                        CustomTabsLauncher.launch(event.link, fragment.requireActivity())
                    } else if (event is UpgradeFlowEvent.ShowLoading) {
                        fragment.showLoading()
                    } else if (event is UpgradeFlowEvent.HideLoading) {
                        fragment.hideLoading()
                    } else if (event is UpgradeFlowEvent.TermsAndConditionsContinueSuccess) {
                        val parentFragmentManager = fragment.parentFragmentManager
                        val name = FragmentAction.DirectDepositOnboarding::class.java.name
                        // Result key is built from the action class name and the manager's hash code.
                        val key = "${name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "Result",
                            FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnSuccess
                        )
                        // The parent manager delivers this to the listener under the same key, or
                        // holds it for that key until one is registered.
                        parentFragmentManager.setFragmentResult(key, bundle)
                    } else if (event is UpgradeFlowEvent.TermsAndConditionsContinueFailure) {
                        val parentFragmentManager = fragment.parentFragmentManager
                        val name = FragmentAction.DirectDepositOnboarding::class.java.name
                        // This is the same key as the success path; only the parcelable differs,
                        // and the listener tells the outcomes apart by it.
                        val key = "${name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "Result",
                            FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnFailure
                        )
                        parentFragmentManager.setFragmentResult(key, bundle)
                    } else if (event == UpgradeFlowEvent.NavigateToProfileSettings) {
                        val context = fragment.requireContext()
                        // The profile intent is resolved through the fragment's own navigator, and
                        // requireContext throws if the fragment is detached.
                        fragment.startActivity(
                            fragment.navigator.resolveIntent(context, IntentKey.Settings.MyProfile)
                        )
                    }
                } else {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val name = FragmentAction.DirectDepositOnboarding::class.java.name
                    val key = "${name}${parentFragmentManager.hashCode()}"
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "Result",
                        FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnExit
                    )
                    parentFragmentManager.setFragmentResult(key, bundle)
                }
                // All event branches, including the unmatched ones, return Unit.
                return Unit
            }
            else -> {
                // The host value must be a non-null String, or the cast throws before the factory
                // is called.
                return fragment.injector.mpoTermsAndConditionsViewModel
                    .create(fragment.lazyHost.value as String)
            }
        }
    }
}
