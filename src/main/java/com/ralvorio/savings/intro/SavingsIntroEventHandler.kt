/*
 * Turns each SavingsIntroEvent into an effect on the fragment: it toggles the loading indicator,
 * opens a link in a custom tab, or posts a Savings routing action as a fragment result on the
 * hosting activity's fragment manager. Because the class is a function type, an instance can be
 * passed directly wherever an event consumer is expected.
 */
package com.ralvorio.savings.intro

import android.os.Bundle
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal class SavingsIntroEventHandler(
    private val fragment: SavingsIntroFragment
) : (SavingsIntroEvent) -> Unit {

    override fun invoke(event: SavingsIntroEvent) {
        when (event) {
            SavingsIntroEvent.HideLoading -> {
                fragment.hideLoading()
            }

            SavingsIntroEvent.ShowLoading -> {
                fragment.showLoading()
            }

            SavingsIntroEvent.GoToNextStep -> {
                fragment.hideLoading()
                sendFragmentAction(FragmentAction.Savings.TermsConditionAccepted)
            }

            is SavingsIntroEvent.OpenLink -> {
                CustomTabsLauncher.launch(event.url, fragment.requireActivity())
            }

            SavingsIntroEvent.Dismiss -> {
                sendFragmentAction(FragmentAction.Savings.Exit)
            }
        }
    }

    // Posts the action as a fragment result on the activity's fragment manager
    private fun sendFragmentAction(action: FragmentAction.Savings) {
        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
        // The key joins the Savings action class name with the fragment manager's hash code, so a
        // listener must build the same key against the same manager instance to receive the
        // result.
        val requestKey = "${FragmentAction.Savings::class.java.name}${supportFragmentManager.hashCode()}"
        val bundle = Bundle()
        bundle.putParcelable("Result", action)
        supportFragmentManager.setFragmentResult(requestKey, bundle)
    }
}
