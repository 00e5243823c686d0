/*
 * Gathers a snapshot of device identity, location-permission tier, battery level, power-save mode
 * and foreground state for analytics, in three shapes: a LocationAnalyticsParams, a
 * DataLakeAnalyticsParams and an untyped map. Each builder queries system services and singletons
 * afresh on every call and caches nothing. The only state they share is the mutable
 * isAppForeground flag, which decides the background or source field in all three. The three-way
 * permission decision is written out separately in each builder, so editing one branch without the
 * others makes the reports disagree.
 */
package com.landemex.util

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import com.landemex.core.ActiveHours
import com.landemex.globalfunctions.getBatteryLevel
import com.landemex.tracking.LocationAnalyticsParams
import com.landemex.util.extensions.canAccessFineLocation
import com.landemex.util.extensions.canAccessLocation
import com.welmetor.swagger_v2.model.DataLakeAnalyticsParams
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule

object AHTrackingUtil {
    /**
     * Package whose installed versionName is reported; both lookups pass flags 0, so only basic
     * package info is requested.
     */
    private const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"
    /**
     * Starts false, so every builder reports background until a caller assigns true; all three
     * builders read it at call time.
     */
    var isAppForeground = false

    /**
     * Identity fields come from the ActiveHours and DeviceInfoSourceModule singletons, device
     * fields from Build, and the rest from the context, all evaluated once per call.
     */
    fun getLocationAnalyticsParams(context: Context): LocationAnalyticsParams {
        val deviceModel = Build.MODEL
        val deviceManufacturer = Build.MANUFACTURER
        val advertisingId = DeviceInfoSourceModule.getInstance().advertisingId
        val osVersion = Build.VERSION.SDK_INT.toString()
        val platform = LocationAnalyticsParams.Platform.Android
        val installationId = DeviceInfoSourceModule.getInstance().installationId
        val userModel = ActiveHours.getInstance().userModel
        val userId = userModel.userId
        // Branch order matters: canAccessLocation is tested first, so a context passing both
        // checks reports Always; WhileInUse is chosen only when that check fails and
        // canAccessFineLocation passes; otherwise Denied.
        val appLocationPermissionStatus =
            if (context.canAccessLocation()) {
                LocationAnalyticsParams.AppLocationPermissionStatus.Always
            } else if (context.canAccessFineLocation()) {
                LocationAnalyticsParams.AppLocationPermissionStatus.WhileInUse
            } else {
                LocationAnalyticsParams.AppLocationPermissionStatus.Denied
            }
        // This status comes from AHLocation and is computed independently of the app tier above,
        // so combinations such as Always with NotGranted are not prevented here.
        val systemLocationPermissionStatus =
            if (AHLocation.isLocationPermissionAllowed(context)) {
                LocationAnalyticsParams.SystemLocationPermissionStatus.Granted
            } else {
                LocationAnalyticsParams.SystemLocationPermissionStatus.NotGranted
            }
        // A hard cast, so a missing power service throws here instead of yielding a default
        // status.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val batterySaverModeStatus =
            if (powerManager.isPowerSaveMode) {
                LocationAnalyticsParams.BatterySaverModeStatus.Enabled
            } else {
                LocationAnalyticsParams.BatterySaverModeStatus.Disabled
            }
        // Passed through unchanged; no range check or clamping is done on the level.
        val batteryPercentage = context.getBatteryLevel()
        // If getPackageInfo throws, as it does when the package is not installed, getOrNull turns
        // the failure into null, which this type accepts as is.
        val googlePlayServicesVersion =
            Try {
                context.packageManager
                    .getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
                    .versionName
            }.getOrNull()

        return LocationAnalyticsParams(
            installationId = installationId,
            appVersion = "10.54",
            deviceModel = deviceModel,
            platform = platform,
            userId = userId,
            advertisingId = advertisingId,
            deviceOsVersion = osVersion,
            deviceManufacturer = deviceManufacturer,
            googlePlayServicesVersion = googlePlayServicesVersion,
            appLocationPermissionStatus = appLocationPermissionStatus,
            systemLocationPermissionStatus = systemLocationPermissionStatus,
            batteryPercentage = batteryPercentage,
            batterySaverModeStatus = batterySaverModeStatus,
            isBackground = !isAppForeground
        )
    }

    /**
     * Same fields as the location builder plus mobileOperator, but the data-lake type gets empty
     * strings where the lookups would give null.
     */
    fun getDataLakeAnalyticsParams(context: Context): DataLakeAnalyticsParams {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The elvis turns both a failed lookup and a null versionName into an empty string, so
        // this field is never null here.
        val googlePlayServicesVersion =
            Try {
                context.packageManager
                    .getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
                    .versionName
            }.getOrNull() ?: ""

        return DataLakeAnalyticsParams(
            deviceModel = Build.MODEL,
            platform = DataLakeAnalyticsParams.Platform.Android,
            userId = ActiveHours.getInstance().userModel.userId,
            advertisingId = DeviceInfoSourceModule.getInstance().advertisingId,
            deviceOsVersion = Build.VERSION.SDK_INT.toString(),
            deviceManufacturer = Build.MANUFACTURER,
            mobileOperator =
                with(
                    context
                        .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                ) {
                    // The safe cast plus this?. make a missing telephony service give null, and
                    // the elvis below turns that or a null operator name into an empty string.
                    this?.networkOperatorName
                } ?: "",
            googlePlayServicesVersion = googlePlayServicesVersion,
            appLocationPermissionStatus =
                if (context.canAccessLocation()) {
                    DataLakeAnalyticsParams.AppLocationPermissionStatus.Always
                } else if (context.canAccessFineLocation()) {
                    DataLakeAnalyticsParams.AppLocationPermissionStatus.WhileInUse
                } else {
                    DataLakeAnalyticsParams.AppLocationPermissionStatus.Denied
                },
            systemLocationPermissionStatus =
                if (AHLocation.isLocationPermissionAllowed(context)) {
                    DataLakeAnalyticsParams.SystemLocationPermissionStatus.Granted
                } else {
                    DataLakeAnalyticsParams.SystemLocationPermissionStatus.NotGranted
                },
            batteryPercentage = context.getBatteryLevel(),
            batterySaverModeStatus =
                if (powerManager.isPowerSaveMode) {
                    DataLakeAnalyticsParams.BatterySaverModeStatus.Enabled
                } else {
                    DataLakeAnalyticsParams.BatterySaverModeStatus.Disabled
                },
            isBackground = !isAppForeground
        )
    }

    /**
     * Returns the same permission and power fields keyed by name, without identity or device
     * fields; the values are the DataLakeAnalyticsParams enum constants themselves, except source,
     * which is the string foreground or background chosen from isAppForeground.
     */
    fun getLifecycleSegmentAnalyticsParams(context: Context): Map<String, Any> {
        // Hard cast as in the other builders, so this also throws if the power service is absent.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        return mapOf(
            "appLocationPermissionStatus" to
                    if (context.canAccessLocation()) {
                        DataLakeAnalyticsParams.AppLocationPermissionStatus.Always
                    } else if (context.canAccessFineLocation()) {
                        DataLakeAnalyticsParams.AppLocationPermissionStatus.WhileInUse
                    } else {
                        DataLakeAnalyticsParams.AppLocationPermissionStatus.Denied
                    },
            "systemLocationPermissionStatus" to
                    if (AHLocation.isLocationPermissionAllowed(context)) {
                        DataLakeAnalyticsParams.SystemLocationPermissionStatus.Granted
                    } else {
                        DataLakeAnalyticsParams.SystemLocationPermissionStatus.NotGranted
                    },
            "batteryPercentage" to context.getBatteryLevel(),
            "batterySaverModeStatus" to
                    if (powerManager.isPowerSaveMode) {
                        DataLakeAnalyticsParams.BatterySaverModeStatus.Enabled
                    } else {
                        DataLakeAnalyticsParams.BatterySaverModeStatus.Disabled
                    },
            "source" to
                    if (isAppForeground) {
                        "foreground"
                    } else {
                        "background"
                    }
        )
    }
}
