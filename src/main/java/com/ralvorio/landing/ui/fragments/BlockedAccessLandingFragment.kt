/*
 * Shows a full-screen block message in Compose, greeting the user by stored first name when one
 * exists, and gives the user a way to close the app. Opening the screen and tapping close are each
 * sent to the tracking manager under the same screen name, so the two events can be matched.
 */
package com.ralvorio.landing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.landing.R
import com.ralvorio.landing.compose.BlockedAccessLandingScreen
import com.ralvorio.landing.di.getInjector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.style.StyleableText

class BlockedAccessLandingFragment : Fragment() {
    companion object {
        const val TAG = "BlockedAccessLandingFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentComposeUtils.compose(this) {
            AppTheme(
                primaryColor = colorResource(R.color.primary).toArgb(),
            ) {
                // The name is read from the injected data model's user prefs while this block
                // composes, so it reflects whatever the prefs hold at that moment.
                val userFirstName = getInjector().getReturningLandingDataModel().userModelPrefs.firstName
                // isBlank treats both an empty string and whitespace-only text as missing, which
                // picks the no-name string; any other value selects the named string and is passed
                // in as its format argument.
                val logline = (if (userFirstName.isBlank()) {
                    StyleableText.Builder(R.string.blocked_hero_intl_noname)
                } else {
                    StyleableText.Builder(R.string.blocked_hero_intl_name).apply {
                        addArgs(userFirstName)
                    }
                }).build()
                // Keyed on the fragment, so recomposition reuses one close action instead of
                // building a new one each time. The close is tracked before the activity finishes
                // (the home ActionDispatcher's case 3, which stays out).
                val action = remember(this@BlockedAccessLandingFragment) {
                    {
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            mapOf(
                                "elementName" to "International App Block - Close app",
                                "screenName" to "International App Block"
                            )
                        )
                        // If the fragment is already detached, activity is null, so the close
                        // event is still tracked but nothing finishes.
                        activity?.finish()
                    }
                }
                // requireActivity throws if the fragment is not attached; the click lambda only
                // calls the remembered action, so it never rebuilds the tracking map itself.
                BlockedAccessLandingScreen(logline.getString(requireActivity())) { action() }
            }
        }
    }

    /**
     * Runs once per view creation, so the screen-view event is logged again whenever the view is
     * recreated, such as when the fragment comes back from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "International App Block")
        )
    }
}
