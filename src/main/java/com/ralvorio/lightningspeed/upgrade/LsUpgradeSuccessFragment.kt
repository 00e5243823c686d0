/*
 * Hosts a Compose screen in a fragment and sends an analytics event for it. onCreateView reads the
 * screen state from the fragment arguments and draws UpgradeTransferSuccess with three
 * LsUpgradeSuccessAction callbacks. onResume logs a "Cashout Confirmation" screen view, and
 * onViewCreated makes the system back action finish the whole activity rather than pop this
 * fragment.
 */
package com.ralvorio.lightningspeed.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.lightningspeed.upgrade.compose.sheet.UpgradeTransferSuccess
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class LsUpgradeSuccessFragment : Fragment() {
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            RalvorioTheme {
                // The state must be passed under the "state" argument as an LsUpgradeSuccessState;
                // if it is missing or of another type, the screen throws RalvorioException instead
                // of rendering.
                val state = this@LsUpgradeSuccessFragment.arguments?.get("state") as? LsUpgradeSuccessState
                    ?: throw RalvorioException("Unable to get state from bundle argument")

                // Each remember is keyed on the fragment, so the same action objects survive
                // recomposition and are rebuilt only if the fragment instance changes.
                val fragment = this@LsUpgradeSuccessFragment
                // The three callbacks are told apart by the index handed to LsUpgradeSuccessAction
                UpgradeTransferSuccess(
                    state,
                    remember(fragment) { LsUpgradeSuccessAction(fragment, 0) },
                    remember(fragment) { LsUpgradeSuccessAction(fragment, 1) },
                    remember(fragment) { LsUpgradeSuccessAction(fragment, 2) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background or from another screen
        // logs the view again.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
            mapOf(AnalyticsParameter.ScreenName.value to "Cashout Confirmation")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; with no activity attached, no callback is added and back keeps its default
        // behavior.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(viewLifecycleOwner) { activity?.finish() }
        }
    }
}
