/*
 * Handles the two choices from the unsupported bank OLP screen. Returning home ends the activity
 * through finishWithProductResult, and the partner banks choice shows a sheet as a dialog over the
 * onboarding screen. Results with no action under "Result" are ignored.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent

class UnsupportedBankOlpResultListener(private val activity: ActOnboard) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val action = BundleUtils.getParcelableCompat<FragmentAction.UnsupportedBankOLP>(result, "Result")
        if (action != null) {
            when (action) {
                is FragmentAction.UnsupportedBankOLP.NavigateToHome -> activity.finishWithProductResult()
                FragmentAction.UnsupportedBankOLP.NavigateToPartnerBanks -> {
                    (RoutingComponent.navigator.createFragment(FragmentKey.PartnerBanksRedirectSheet) as DialogFragment)
                            .show(activity.supportFragmentManager, null)
                }
            }.run { /* exhaustive */ }
        }
    }
}
