package com.landemex.util

import androidx.fragment.app.Fragment
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * Screen views of the sign-up funnel screens measured by the act-e41 onboarding experiment, sent to
 * the app's tracking manager as "User viewed screen" events.
 */
object E41trackingUtil {

    /** Logs the view of a screen that has no context. */
    fun logE41ScreenView(screenName: UserViewedScreenParameters.ScreenName) {
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(screenName)
        )
    }

    /**
     * Logs the view of a contexted screen. The context is the one the fragment was opened with
     * (its "screenContext" argument); a fragment opened without one is a registration step.
     */
    fun logE41ScreenView(fragment: Fragment, screenName: UserViewedContextedScreenParameters.ScreenName) {
        val screenContext = fragment.arguments?.getSerializable(ARG_SCREEN_CONTEXT) as? ScreenContext
            ?: ScreenContext.Registration
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedScreen,
            UserViewedContextedScreenParameters(screenName, screenContext)
        )
    }

    private const val ARG_SCREEN_CONTEXT = "screenContext"
}
