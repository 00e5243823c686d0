/*
 * Two helpers send bank transaction upload analytics through TrackingManager: one for a button
 * press and one for a screen view. Each builds a mutable property map from the screen name, the
 * home screen state and its description read from HomeSharedPrefs, then merges the caller's extra
 * map on top.
 */
package com.ralvorio.fileupload.banktransaction

import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters.ButtonName
import com.ralvorio.tracking.models.UserViewedBankTransactionsUploadScreenParameters.ScreenName

/**
 * Extra properties go in through putAll after the base keys, so a caller key such as "screenName"
 * replaces the base value. An empty map, the default, sends only the four base keys.
 */
fun trackUploadButtonPressed(
    trackingManager: TrackingManager,
    screenName: ScreenName,
    buttonName: ButtonName,
    homeSharedPrefs: HomeSharedPrefs,
    additionalProperties: Map<String, Any> = emptyMap(),
) = trackingManager.track(
    AnalyticsEvent.UserPressedButtonInBankTransactionsUpload.value,
    properties = mutableMapOf<String, Any>(
        "screenName" to screenName.getValue(),
        "buttonName" to buttonName.getValue(),
        "homeScreenState" to homeSharedPrefs.homeScreenState,
        "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
    ).apply { putAll(additionalProperties) },
)

/**
 * Same merge as for button presses, but params has no default, so callers pass emptyMap() when
 * they have nothing to add.
 */
fun trackUploadScreenViewed(
    trackingManager: TrackingManager,
    screenName: ScreenName,
    homeSharedPrefs: HomeSharedPrefs,
    params: Map<String, Any>,
) = trackingManager.track(
    AnalyticsEvent.UserViewedBankTransactionsUploadScreen.value,
    properties = mutableMapOf<String, Any>(
        "screenName" to screenName.getValue(),
        "homeScreenState" to homeSharedPrefs.homeScreenState,
        "homeScreenStateDescription" to homeSharedPrefs.homeScreenStateDescription,
    ).apply { putAll(params) },
)
