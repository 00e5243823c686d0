/*
 * Keeps one process-wide AdjustTracker that getAdjustTracker builds lazily. It uses the given
 * sources, the global tracking manager, and a deep link repository from the application's
 * component manager. The tracker is named through adjustTrackerNameOrCreate. The application
 * context must implement ComponentManagerProvider, or the build fails with a ClassCastException.
 */
package com.ralvorio.tools.analytics.adjust

import android.content.Context
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.attribution.AttributionDataSource

object AdjustTrackers {
    /**
     * This is public and mutable, so setting it to null makes the next getAdjustTracker call build
     * a new tracker with the arguments of that call.
     */
    var adjustTracker: AdjustTracker? = null

    /**
     * Built on the first call and kept in adjustTracker; later calls return that one and ignore
     * their arguments. The deep link handlers come from the app's DeepLinkComponent.
     */
    fun getAdjustTracker(
        deviceInfoSource: DeviceInfoSource,
        appContext: Context,
        sharedPrefsRepository: SharedPrefsRepository,
        userModelPrefs: UserModelPrefs,
        jsonSerializer: JsonSerializer
    ): AdjustTracker = adjustTracker ?: AdjustTracker(
        name = adjustTrackerNameOrCreate(),
        userModelPrefs = userModelPrefs,
        deviceInfoSource = deviceInfoSource,
        trackingManager = TrackingManagers.getTrackingManager(),
        deepLinkHandlerRepository = (appContext.applicationContext as ComponentManagerProvider).componentManager
            .getDeepLinkComponent(appContext)
            .getDeepLinkHandlerRepository(),
        attributionDataSource = AttributionDataSource(sharedPrefsRepository, jsonSerializer)
    ).also { adjustTracker = it }
}
