package com.ralvorio.maxes.employerboost.ui

import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

class EmployerBoostFailedAction(
    private val fragment: EmployerBoostFailedFragment,
    private val source: Int
) : () -> Unit {
    override fun invoke(): Unit =
        when (source) {
            // Only source 0 dismisses. Any other value opens the boost URL, and requireActivity
            // throws if the fragment is detached.
            0 -> fragment.dismiss()
            else -> CustomTabsLauncher.launch(fragment.boostConfigVars.maxBoostHelpArticleUrl, fragment.requireActivity())
        }
}
