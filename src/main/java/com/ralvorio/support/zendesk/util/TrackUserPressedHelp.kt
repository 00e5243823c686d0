package com.ralvorio.support.zendesk.util

import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedHelpButtonParameters
import com.ralvorio.tracking.utils.toMap

/**
 * Process-wide map from a screen's class to the referring screen that a help-button press on it is
 * reported under. Screens registered through [addPressedCountTracker] are looked up first; those
 * registered through [addPressedTimestampTracker] are the fallback.
 */
object TrackUserPressedHelp {

    val referringScreens = mutableMapOf<Class<*>, UserPressedHelpButtonParameters.ReferringScreen>()

    val fallbackReferringScreens = mutableMapOf<Class<*>, UserPressedHelpButtonParameters.ReferringScreen>()

    @JvmStatic
    fun getInstance(): TrackUserPressedHelp = this

    fun addPressedCountTracker(clazz: Class<*>, referringScreen: UserPressedHelpButtonParameters.ReferringScreen) {
        referringScreens[clazz] = referringScreen
    }

    fun addPressedTimestampTracker(clazz: Class<*>, referringScreen: UserPressedHelpButtonParameters.ReferringScreen) {
        fallbackReferringScreens[clazz] = referringScreen
    }

    /** Sends one "User pressed help button" event for the given referring screen. */
    fun track(referringScreen: UserPressedHelpButtonParameters.ReferringScreen) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedHelpButton.value,
            UserPressedHelpButtonParameters(referringScreen).toMap(),
        )
    }
}
