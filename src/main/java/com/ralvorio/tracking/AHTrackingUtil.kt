package com.ralvorio.tracking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.BatteryUtils
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.tracking.models.LocationAnalyticsParams

/**
 * Shared process-wide state. isForeground decides both backgroundTracking and the "source"
 * attribute.
 */
object AHTrackingUtil {

    var isTracking = false
    /**
     * Defaults to false, so readings taken before it is set count as background.
     */
    var isForeground: Boolean = false

    /**
     * The permission and battery derivations here are repeated in getPermissionAttributes; change
     * both together.
     */
    fun buildAnalyticsParams(context: Context): LocationAnalyticsParams {
        val model = Build.MODEL
        val deviceManuf = Build.MANUFACTURER
        val deviceId = DeviceInfoSourceModule.getInstance().deviceId
        val deviceOsVersion = "${Build.VERSION.SDK_INT}"
        val deviceOsType = LocationAnalyticsParams.Platform.Android
        val appVersion = context.getVersionName()
        val userId = UserModelPrefsModule.getInstance().userId
        // Always is checked first, so a device holding both permissions reports Always rather than
        // WhileInUse.
        val appLocationPermissionStatus = when {
            LocationHelpers.hasAlwaysLocationPermission(context) -> LocationAnalyticsParams.AppLocationPermissionStatus.Always
            LocationHelpers.hasFineLocationPermission(context) -> LocationAnalyticsParams.AppLocationPermissionStatus.WhileInUse
            else -> LocationAnalyticsParams.AppLocationPermissionStatus.Denied
        }
        val systemLocationPermissionStatus = if (LocationHelpers.isLocationServicesEnabled(context)) LocationAnalyticsParams.SystemLocationPermissionStatus.Granted else LocationAnalyticsParams.SystemLocationPermissionStatus.NotGranted
        val mPowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val batterySaverModeStatus = if (mPowerManager.isPowerSaveMode) LocationAnalyticsParams.BatterySaverModeStatus.Enabled else LocationAnalyticsParams.BatterySaverModeStatus.Disabled
        val batteryPercentage = BatteryUtils.getBatteryPercentage(context)
        // getPackageInfo throws when Play services is not installed; that case is reported as null
        // rather than failing the whole build.
        val googlePlayVersion =
            try {
                context.packageManager.getPackageInfo("com.google.android.gms", 0).versionName
            } catch (e: Exception) {
                null
            }
        val backgroundTracking = !isForeground

        return LocationAnalyticsParams(
            appVersion = appVersion,
            batteryPercentage = batteryPercentage,
            batterySaverModeStatus = batterySaverModeStatus,
            deviceId = deviceId,
            playServicesVersion = googlePlayVersion,
            appLocationPermissionStatus = appLocationPermissionStatus,
            systemLocationPermissionStatus = systemLocationPermissionStatus,
            userId = userId,
            platform = deviceOsType,
            osVersion = deviceOsVersion,
            deviceManufacturer = deviceManuf,
            deviceModel = model,
            isFromBackground = backgroundTracking,
        )
    }

    /**
     * Values are mixed: the status fields stay enum objects, while source and the permission flags
     * are strings.
     */
    fun getPermissionAttributes(context: Context): Map<String, Any> {
        val powerSaveManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        val appLocationPermissionStatus = when {
            LocationHelpers.hasAlwaysLocationPermission(context) -> LocationAnalyticsParams.AppLocationPermissionStatus.Always
            LocationHelpers.hasFineLocationPermission(context) -> LocationAnalyticsParams.AppLocationPermissionStatus.WhileInUse
            else -> LocationAnalyticsParams.AppLocationPermissionStatus.Denied
        }
        val systemLocationPermissionStatus =
            if (LocationHelpers.isLocationServicesEnabled(context)) LocationAnalyticsParams.SystemLocationPermissionStatus.Granted else LocationAnalyticsParams.SystemLocationPermissionStatus.NotGranted
        val batteryPercentage = BatteryUtils.getBatteryPercentage(context)
        val batterySaverModeStatus =
            if (powerSaveManager.isPowerSaveMode) LocationAnalyticsParams.BatterySaverModeStatus.Enabled else LocationAnalyticsParams.BatterySaverModeStatus.Disabled
        val source = if (isForeground) "foreground" else "background"
        val voiceover = accessibilityManager.isEnabled.toString()

        // The ACTIVITY_RECOGNITION runtime permission exists from API 29, so older devices report
        // "false" without checking.
        val appMotionActivityPermissionStatus = (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
                ).toString()

        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist from API 31, and both must be granted for
        // "true"; older devices always report "false".
        val appBluetoothPermissionStatus = (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                ).toString()

        // A battery level that cannot be read is left out, as the map holds no null values.
        @Suppress("UNCHECKED_CAST")
        return mapOf(
            "appLocationPermissionStatus" to appLocationPermissionStatus,
            "systemLocationPermissionStatus" to systemLocationPermissionStatus,
            "batteryPercentage" to batteryPercentage,
            "batterySaverModeStatus" to batterySaverModeStatus,
            "source" to source,
            "voiceoverEnabled" to voiceover,
            "appMotionActivityPermissionStatus" to appMotionActivityPermissionStatus,
            "appBluetoothPermissionStatus" to appBluetoothPermissionStatus
        ).filterValues { it != null } as Map<String, Any>
    }
}
