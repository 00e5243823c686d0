package com.ralvorio.fileupload.banktransaction

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters.ScreenName

/**
 * Extra entries are added after the fixed keys, so an extra named "screenName" or "buttonName"
 * replaces the fixed value. The home screen state is read from prefs on every call.
 */
fun TrackingManager.trackUploadButtonPressed(
    screenName: ScreenName,
    buttonName: ButtonName,
    homeSharedPrefs: HomeSharedPrefs,
    additionalParams: Map<String, Any> = emptyMap(),
) = track(
    AnalyticsEvent.UserPressedButtonInBankTransactionsUpload.value,
    properties = mutableMapOf<String, Any>(
        "screenName" to screenName.getValue(),
        "buttonName" to buttonName.getValue(),
        "homeScreenState" to homeSharedPrefs.homeScreenState,
        "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
    ).apply { putAll(additionalParams) },
)

/**
 * Same as above without a button name. Callers with nothing extra pass emptyMap(), since this
 * parameter has no default.
 */
fun TrackingManager.trackUploadScreenViewed(
    screenName: ScreenName,
    homeSharedPrefs: HomeSharedPrefs,
    extraParams: Map<String, Any>,
) = track(
    AnalyticsEvent.UserViewedBankTransactionsUploadScreen.value,
    properties = mutableMapOf<String, Any>(
        "screenName" to screenName.getValue(),
        "homeScreenState" to homeSharedPrefs.homeScreenState,
        "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
    ).apply { putAll(extraParams) },
)
