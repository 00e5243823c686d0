/*
 * Wraps TrackingManager.trackEvent for the paystub upload flow. Each event carries the screen
 * name, the button name for button events, and the home screen state from HomeSharedPrefs. The
 * plain variants forward to the WithParams ones with an empty map, so both shapes send the same
 * base keys.
 */
package com.ralvorio.fileupload.paystub

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters

fun TrackingManager.trackPaystubButtonPressedWithParams(
    screenName: UserViewedPaystubUploadScreenParameters.ScreenName,
    buttonName: UserPressedPaystubUploadButtonParameters.ButtonName,
    homeSharedPrefs: HomeSharedPrefs,
    extraParams: Map<String, String>
) {
    // Extra parameters are added after the base keys, so an entry in extraParams with a key such
    // as screenName replaces the base value.
    trackEvent(
        AnalyticsEvent.UserPressedButtonInPaystubUpload.value, mutableMapOf(
            "screenName" to screenName.value,
            "buttonName" to buttonName.value,
            "homeScreenState" to homeSharedPrefs.homeScreenState,
            "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
        ).apply { putAll(extraParams) }
    )
}

fun TrackingManager.trackPaystubButtonPressed(
    screenName: UserViewedPaystubUploadScreenParameters.ScreenName,
    buttonName: UserPressedPaystubUploadButtonParameters.ButtonName,
    homeSharedPrefs: HomeSharedPrefs,
) {
    trackPaystubButtonPressedWithParams(
        screenName,
        buttonName,
        homeSharedPrefs,
        emptyMap<String, String>()
    )
}

fun TrackingManager.trackPaystubScreenViewedWithParams(
    screenName: UserViewedPaystubUploadScreenParameters.ScreenName,
    homeSharedPrefs: HomeSharedPrefs,
    extraParams: Map<String, Any>
) {
    // The map is typed String to Any?, so extraParams, whose values are Any, can be merged in. As
    // above, a colliding key takes the extra value.
    trackEvent(
        AnalyticsEvent.UserViewedPaystubUploadScreen.value, mutableMapOf<String, Any?>(
            "screenName" to screenName.value,
            "homeScreenState" to homeSharedPrefs.homeScreenState,
            "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
        ).apply { putAll(extraParams) }
    )
}

fun TrackingManager.trackPaystubScreenViewed(
    screenName: UserViewedPaystubUploadScreenParameters.ScreenName,
    homeSharedPrefs: HomeSharedPrefs,
) {
    // An empty String-valued map fits the Map<String, Any> parameter because Map is covariant in
    // its value type.
    trackPaystubScreenViewedWithParams(screenName, homeSharedPrefs, emptyMap<String, String>())
}
