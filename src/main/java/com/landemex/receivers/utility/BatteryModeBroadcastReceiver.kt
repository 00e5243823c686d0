/*
 * Reports battery-saver and location-setting changes as analytics events and client-state uploads.
 * onReceive filters by API level and action. determineState maps the raw booleans and the power
 * manager's location power-save mode to swagger enum values. logState logs the event, builds a
 * client state and uploads it in a coroutine on the main dispatcher under a supervisor job owned
 * by the receiver.
 */
package com.landemex.receivers.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager

import com.landemex.globalfunctions.buildDeviceInfo
import com.landemex.globalfunctions.createClientStateForBatterSaverMode
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.util.AHTrackingUtil
import com.landemex.util.clientState.ClientStateTrackerV2
import com.welmetor.swagger_v2.model.SystemInfo.BatterySaverModeAccuracyStatus
import com.welmetor.swagger_v2.model.SystemInfo.BatterySaverModeLocationSettings
import com.welmetor.swagger_v2.model.SystemInfo.BatterySaverModeStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class BatteryModeBroadcastReceiver : BroadcastReceiver(), CoroutineScope {

    /**
     * One SupervisorJob per receiver instance, so a failing upload does not cancel sibling
     * launches.
     */
    private val job by lazy {
        SupervisorJob()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onReceive(context: Context?, intent: Intent?) {
        val powerManager = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager
        if (powerManager == null) return

        // The safe call above returned early on a null context, so the non-null assertion cannot
        // throw here.
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null) return

        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // The network provider's enabled state is what gets reported as the accuracy status.
        val accuracyEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // On API 28 and above, only power-save-mode changes are handled, and the location
        // power-save mode is passed along. Below that, screen on/off events are also accepted and
        // the default -1 is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            if (intent?.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
                determineState(context = context, action = intent?.action, batterySaverModeEnabled = powerManager.isPowerSaveMode, gpsEnabled = gpsEnabled,
                    accuracyEnabled = accuracyEnabled, pAndAboveLocationSettings = powerManager.locationPowerSaveMode)
            }
        } else if (intent?.action == Intent.ACTION_SCREEN_OFF || intent?.action == Intent.ACTION_SCREEN_ON || intent?.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
            determineState(context = context, action = intent?.action, batterySaverModeEnabled = powerManager.isPowerSaveMode, gpsEnabled = gpsEnabled,
                accuracyEnabled = accuracyEnabled)
        }
    }

    fun determineState(context: Context?, action: String?, batterySaverModeEnabled: Boolean, gpsEnabled: Boolean, accuracyEnabled: Boolean, pAndAboveLocationSettings: Int? = -1): String? {
        val batterySaverMode = if (batterySaverModeEnabled) BatterySaverModeStatus.Enabled else BatterySaverModeStatus.Disabled
        // Below API 28, screen on/off broadcasts while battery saver is off produce nothing and
        // return null. So only screen events during battery saver, or the mode change itself, are
        // reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && batterySaverMode == BatterySaverModeStatus.Disabled && (action == Intent.ACTION_SCREEN_OFF || action == Intent.ACTION_SCREEN_ON)) {
            return null
        }

        val locationAccuracyStatus = if (accuracyEnabled) BatterySaverModeAccuracyStatus.Enabled else BatterySaverModeAccuracyStatus.Disabled

        // On API 28 and above, the numeric location power-save mode is mapped; for example, 1
        // becomes LocationModeGPSDisableWhenScreenOff and the default -1 becomes
        // LocationModeUnknown. Older versions fall back to whether GPS is enabled.
        val locationSettingStatus = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                when (pAndAboveLocationSettings) {
                    0 -> BatterySaverModeLocationSettings.LocationModeNoChange
                    1 -> BatterySaverModeLocationSettings.LocationModeGPSDisableWhenScreenOff
                    2 -> BatterySaverModeLocationSettings.LocationModeAllDisabledWhenScreenOff
                    3 -> BatterySaverModeLocationSettings.LocationModeForegroundOnly
                    else -> BatterySaverModeLocationSettings.LocationModeUnknown
                }
            }
            gpsEnabled -> BatterySaverModeLocationSettings.GpsEnabled
            else -> BatterySaverModeLocationSettings.GpsDisabled
        }

        return logState(context, batterySaverModeStatus = batterySaverMode, batterySaverModeLocationSettings = locationSettingStatus,
            batterySaverModeAccuracyStatus = locationAccuracyStatus)
    }

    private fun logState(context: Context?, batterySaverModeStatus: BatterySaverModeStatus, batterySaverModeLocationSettings: BatterySaverModeLocationSettings, batterySaverModeAccuracyStatus: BatterySaverModeAccuracyStatus): String? {
        if(context != null){
            AHTracking.logEvent(AnalyticsEvent.EventDeviceBatteryModeStatusChanged.value, AHTrackingUtil.getLocationAnalyticsParams(context))
            val clientState = createClientStateForBatterSaverMode(context, batterySaverModeStatus, batterySaverModeLocationSettings, batterySaverModeAccuracyStatus)
            val clientStateTracker = ClientStateTrackerV2()
            // The upload runs asynchronously, so the returned string is produced before it
            // finishes and says nothing about its outcome.
            launch {
                val deviceInfo = buildDeviceInfo(context)
                clientStateTracker.uploadNow(context, deviceInfo, listOf(clientState))
            }
            // Returns the client state's string form, or null when no context was given.
            return clientState.toString()
        }
        return null
    }
}
