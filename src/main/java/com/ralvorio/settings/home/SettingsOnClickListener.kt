/*
 * Dispatches taps on home settings rows by a numeric action code. Codes 0, 2 and 3 call the
 * hosting activity, when it implements SettingsFragment.ActionListener, and then log a
 * UserPressedHomeScreenButton analytics event naming the row. Code 1 opens the earnings screen,
 * and any other code opens the statement-group documents screen through the routing navigator. The
 * fragment and action are fixed at construction, so each instance serves one row.
 */
package com.ralvorio.settings.home

import android.view.View

import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.utils.toMap

// One listener type for the home settings rows; action tells which row was tapped.
internal class SettingsOnClickListener(private val fragment: SettingsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // If the activity does not implement ActionListener, the as? cast yields null and the
            // callback is skipped, but the event below is still tracked.
            0 -> {
                (fragment.getActivity() as? SettingsFragment.ActionListener)?.onMyProfileClicked()
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedHomeScreenButton.value, UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.MyProfile, false).toMap())
            }
            // Unlike rows 0, 2 and 3, this row sends no tracking event.
            1 -> {
                fragment.startActivity(EarningsActivity.createIntent(fragment.requireContext()))
            }
            2 -> {
                (fragment.getActivity() as? SettingsFragment.ActionListener)?.onWorkInfoClicked()
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedHomeScreenButton.value, UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.WorkInfo, false).toMap())
            }
            3 -> {
                (fragment.getActivity() as? SettingsFragment.ActionListener)?.onMyBankClicked()
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedHomeScreenButton.value, UserPressedHomeScreenButtonParameters(UserPressedHomeScreenButtonParameters.ButtonName.MyBank, false).toMap())
            }
            else -> {
                // requireActivity and requireContext throw when the fragment is detached, so this
                // branch and row 1 rely on clicks arriving only while it is attached.
                fragment.startActivity(RoutingComponent.navigator().resolveIntent(fragment.requireActivity(), IntentKey.Documents.StatementGroup))
            }
        }
    }
}
