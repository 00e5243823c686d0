/*
 * Turns power-save and, below API 28, screen on/off broadcasts into a battery-saver client state
 * that is tracked and uploaded. onReceive reads PowerManager and the GPS and network location
 * providers, filters by API level and action, and hands the readings to logBatteryState. That
 * method maps them into SystemInfo status values, fires an analytics event, builds one client
 * state and uploads it in a coroutine. Every upload from one receiver instance runs under the same
 * lazily created SupervisorJob on the main dispatcher.
 */
package com.ralvorio.earnings.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.earnings.location.workmanager.ClientStateBuilder
import com.ralvorio.earnings.location.workmanager.ClientStatePostWorker
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.AHTrackingUtil
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BatteryModeBroadcastReceiver :
    BroadcastReceiver(), CoroutineScope {

    /**
     * Created on the first launch; as a SupervisorJob, one failed upload does not cancel the other
     * uploads launched from this receiver.
     */
    private val lazyDispatcher by lazy { SupervisorJob() }
    /**
     * Each read pairs the main dispatcher with the same job, so all coroutines of this instance
     * share one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + lazyDispatcher

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or a missing service ends handling silently, so nothing is tracked or
        // uploaded.
        val powerManager = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val isGpsStatusEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkStatusEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Throws IllegalStateException when the holder is unset, and this check runs before the
        // action is inspected, so it applies to every broadcast received.
        val nativeApi = NativeApiHolder.nativeApi ?: error("NativeApi not initialized.")
        // On API 28 and above, only power-save changes are handled and screen events are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P and above
            if (intent?.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
                logBatteryState(
                    context,
                    nativeApi,
                    intent?.action,
                    powerManager.isPowerSaveMode,
                    isGpsStatusEnabled,
                    isNetworkStatusEnabled,
                    powerManager.locationPowerSaveMode
                )
            }
        } else {
            // Below API 28, screen on/off events also pass, and -1 stands in for the location
            // power-save mode that this branch cannot read.
            if (intent?.action == Intent.ACTION_SCREEN_OFF ||
                intent?.action == Intent.ACTION_SCREEN_ON ||
                intent?.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED
            ) {
                // Location power save mode is not available before API level 28
                logBatteryState(
                    context,
                    nativeApi,
                    intent?.action,
                    powerManager.isPowerSaveMode,
                    isGpsStatusEnabled,
                    isNetworkStatusEnabled,
                    -1
                )
            }
        }
    }

    /**
     * Returns null when the event is skipped; otherwise returns the built state as a string while
     * its upload may still be running.
     */
    fun logBatteryState(
        context: Context,
        nativeApi: NativeApiImpl,
        action: String?,
        showPowerSaveModeStatus: Boolean,
        isGpsStatusEnabled: Boolean,
        isNetworkStatusEnabled: Boolean,
        locationPowerSaveMode: Int?
    ): String? {

        val powerSaveModeStatus = if (showPowerSaveModeStatus) {
            SystemInfo.BatterySaverModeStatus.Enabled
        } else {
            SystemInfo.BatterySaverModeStatus.Disabled
        }
        // Below API 28, screen events count only while power save is on: ACTION_SCREEN_OFF with
        // power save off returns null with no tracking or upload, but power-save changes always
        // proceed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && powerSaveModeStatus == SystemInfo.BatterySaverModeStatus.Disabled &&
            (action == Intent.ACTION_SCREEN_OFF || action == Intent.ACTION_SCREEN_ON)
        ) {
            return null
        }
        // Accuracy status follows the network provider, not GPS.
        val powerSaveModeAccuracyStatus = if (isNetworkStatusEnabled) {
            SystemInfo.BatterySaverModeAccuracyStatus.Enabled
        } else {
            SystemInfo.BatterySaverModeAccuracyStatus.Disabled
        }
        // On API 28 and above, any mode outside the four PowerManager constants becomes
        // LocationModeUnknown; below it, the mode argument is ignored and GPS provider state
        // decides.
        val powerSaveModeLocationSettings = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            when (locationPowerSaveMode) {
                PowerManager.LOCATION_MODE_NO_CHANGE -> SystemInfo.BatterySaverModeLocationSettings.LocationModeNoChange
                PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> SystemInfo.BatterySaverModeLocationSettings.LocationModeGPSDisableWhenScreenOff
                PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> SystemInfo.BatterySaverModeLocationSettings.LocationModeAllDisabledWhenScreenOff
                PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> SystemInfo.BatterySaverModeLocationSettings.LocationModeForegroundOnly
                else -> SystemInfo.BatterySaverModeLocationSettings.LocationModeUnknown
            }
        } else { // < API level 28
            if (isGpsStatusEnabled) {
                SystemInfo.BatterySaverModeLocationSettings.GpsEnabled
            } else {
                SystemInfo.BatterySaverModeLocationSettings.GpsDisabled
            }
        }

        // The analytics event carries only context-derived parameters, not the statuses computed
        // above.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.EventDeviceBatteryModeStatusChanged.value,
            AHTrackingUtil.buildAnalyticsParams(context).toMap())

        // The builder gets null and only the three battery-saver fields before build.
        val locationStateBuilder = ClientStateBuilder(null)
        locationStateBuilder.setBatterySaverModeStatus(powerSaveModeStatus)
        locationStateBuilder.setBatterySaverModeLocationSettings(powerSaveModeLocationSettings)
        locationStateBuilder.setBatterySaverModeAccuracyStatus(powerSaveModeAccuracyStatus)
        val data = locationStateBuilder.build(context)

        // The upload is launched rather than awaited, so this method returns before it completes.
        launch {
            ClientStatePostWorker.uploadClientStates(context, nativeApi, listOf(data))
        }

        return data.toString()
    }
}
