package com.ralvorio.savings.kyc.screens

import com.ralvorio.platform.services.analytics.analyticsManager
import com.ralvorio.tools.analytics.trackInteraction

/**
 * Tracks the "Return home" tap and forwards it to the parent fragment,
 * or else to the activity, when either implements the listener.
 */
class ReturnHomeAction(
    private val fragment: SavingsKycFailedFragment,
) : () -> Unit {

    override fun invoke() {
        analyticsManager.trackInteraction("Return home", "TYS KYC Hard Fail Screen")
        // The parent fragment takes precedence over the activity. If neither implements Listener,
        // the tap is tracked and nothing else happens.
        val listener = fragment.parentFragment as? SavingsKycFailedFragment.Listener
            ?: (fragment.activity as? SavingsKycFailedFragment.Listener)
        listener?.onReturnHomeClicked()
    }
}
