package com.landemex.util.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * Plain aliases, so any Boolean is accepted where ForceRequest is expected.
 */
typealias ForceRequest = Boolean
/**
 * Both callbacks share one lambda type, so the compiler cannot tell them apart.
 */
typealias GrantedCallback = () -> kotlin.Unit
typealias DeniedCallback = () -> kotlin.Unit

/** Location "always": fine location and, from Android Q, background location granted. */
fun Context.canAccessLocation(): Boolean =
    canAccessFineLocation() && canAccessLocationInBackground(this)

@JvmName("canAccessLocationOf")
fun canAccessLocation(context: Context): Boolean = context.canAccessLocation()

/** Location "while in use": fine location granted. */
fun Context.canAccessFineLocation(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

@JvmName("canAccessFineLocationOf")
fun canAccessFineLocation(context: Context): Boolean = context.canAccessFineLocation()

/** Background location granted; before Android Q the fine location permission covers the background. */
fun canAccessLocationInBackground(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    } else {
        context.canAccessFineLocation()
    }

/** Opens the app's page in the system settings, where its permissions can be changed. */
fun Context.linkToApplicationSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

@JvmName("linkToApplicationSettingsOf")
fun linkToApplicationSettings(context: Context) = context.linkToApplicationSettings()
