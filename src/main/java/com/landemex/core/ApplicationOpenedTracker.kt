/*
 * Builds and sends the ApplicationOpened analytics event. The event carries the permission
 * attributes from AHTrackingUtil, the system font scale, and the Bluetooth and motion consent
 * flags. It goes to the Segment tracker only. The tracker does not read or update the last
 * emission time itself. ApplicationOpenedWorker does that gating through the public clock, prefs
 * and config properties exposed here.
 */
package com.landemex.core

import android.content.Context
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent

class ApplicationOpenedTracker(
    private val tracker: TrackingManager,
    val clockProvider: ClockProvider,
    val sharedPrefs: ApplicationOpenedSharedPrefs,
    val configVars: ApplicationOpenedConfigVars,
    private val checkBluetoothUseCase: CheckBluetoothUseCase,
    private val checkMotionPermissionUseCase: CheckMotionPermissionUseCase,
) {

    /**
     * Every call sends one event, and the caller decides how often to call it.
     */
    fun trackOpened(context: Context) {
        val bluetoothHealth = checkBluetoothUseCase.invoke()
        val motionHealth = checkMotionPermissionUseCase.invoke()

        // The shared attribute map is copied into a mutable map before the extra keys are added.
        // Any of the four keys that is already present is overwritten.
        val properties =
            AHTrackingUtil.getPermissionAttributes(context).toMutableMap().apply {
                put("systemFontSize", context.resources.configuration.fontScale)
                // When a health check returns null, its flag is reported as false rather than
                // being left out.
                put("bluetoothSensorEnabled", bluetoothHealth?.bluetoothSensorEnabled ?: false)
                put("bluetoothSignalConsent", bluetoothHealth?.bluetoothConsentGiven ?: false)
                put("motionActivitySignalConsent", motionHealth?.motionConsentGiven ?: false)
            }.toMap()

        tracker.trackEvent(
            AnalyticsEvent.ApplicationOpened.value,
            properties,
            listOf(getSegmentTrackerName(TrackerNames)),
        )
    }
}
