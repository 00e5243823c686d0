/*
 * Adds timesheet upload tracking shortcuts to TrackingManager. Each one passes the receiver and
 * all of its arguments straight to a helper on another object, and custom data defaults to an
 * empty map.
 */
package com.ralvorio.fileupload.timesheet

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.authentication.AuthenticationServiceName
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.models.UserPressedTimesheetUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedTimesheetUploadScreenParameters.ScreenName

fun TrackingManager.trackButtonPressed(
    currentScreen: ScreenName,
    buttonName: ButtonName,
    homeSharedPrefs: HomeSharedPrefs,
    customData: Map<String, String> = emptyMap()
) {
    // The receiver goes in as the first argument, and nothing is added or filtered here.
    AuthenticationServiceName.trackButtonPressed(this, currentScreen, buttonName, homeSharedPrefs, customData)
}

fun TrackingManager.trackScreenViewed(
    screeName: ScreenName,
    homeSharedPrefs: HomeSharedPrefs,
    customData: Map<String, String> = emptyMap()
) {
    // The receiver and the arguments are forwarded unchanged, in the order they were given.
    UserPressedHomeScreenButtonParameters.trackScreenViewed(this, screeName, homeSharedPrefs, customData)
}
