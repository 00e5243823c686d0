package com.landemex.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.landemex.R
import com.ralvorio.permissions.RuntimePermissionUtil
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import permissions.dispatcher.PermissionRequest

/**
 * The legacy screens' runtime-permission prompts (PermissionsDispatcher callbacks): the rationale
 * before asking again, the denial toast, the never-ask-again dialog that leads to the app's
 * settings, and the texts of the "location services off" dialog.
 */
object AHRuntimePermissionUtil {

    enum class RuntimePermissionEnum(val displayName: String) {
        Location("Location")
    }

    private val deviceLocationServicesTitle by Configurable(
        "Location services are off",
        "android_device_location_services_title",
        ConfigurationSourceType.DynamicContent
    )
    private val deviceLocationServicesContent by Configurable(
        "Turn on location services on your device so we can find your workplace.",
        "android_device_location_services_message",
        ConfigurationSourceType.DynamicContent
    )

    @JvmStatic
    fun getDeviceLocationServicesTitleString(): String = deviceLocationServicesTitle

    @JvmStatic
    fun getDeviceLocationServicesContentString(): String = deviceLocationServicesContent

    /** Explains why the permission is needed; Allow proceeds with the request, Not now cancels it. */
    @JvmStatic
    fun onShowRationale(activity: Activity?, permission: RuntimePermissionEnum, request: PermissionRequest?) {
        activity ?: return
        val message = when (permission) {
            RuntimePermissionEnum.Location -> RuntimePermissionUtil.foregroundLocationPermissionAlertText
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.permission_rational_positive)) { _, _ -> request?.proceed() }
            .setNegativeButton(activity.getString(R.string.permission_denial_negative)) { _, _ -> request?.cancel() }
            .show()
    }

    /** A denied request: a toast naming the permission. */
    @JvmStatic
    fun onShowDenied(activity: Activity?, permission: RuntimePermissionEnum) {
        activity ?: return
        Toast.makeText(activity, activity.getString(R.string.permission_cancelled, permission.displayName), Toast.LENGTH_LONG).show()
    }

    /** The permission can no longer be asked for: a dialog whose positive button opens the app's settings. */
    @JvmStatic
    fun onNeverAskAgain(activity: Activity?, permission: RuntimePermissionEnum) {
        activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.permission_settings_title))
            .setMessage(activity.getString(R.string.permission_settings_desc, permission.displayName))
            .setPositiveButton(activity.getString(R.string.permission_rational_positive)) { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(activity.getString(R.string.permission_denial_negative), null)
            .show()
    }
}
