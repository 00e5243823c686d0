/*
 * Used by getCameraPermissionHelper: a grant runs onGranted, and a denial runs the
 * onPermanentlyDenied lambda when present, else the interface's default onDenied; the other
 * callbacks stay at their defaults.
 */
package com.ralvorio.permissions.extensions

import android.app.Activity
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission

class CameraPermissionCallback2(
    private val onGranted: () -> Unit,
    private val onPermanentlyDenied: (() -> Unit)?
) : PermissionsHelper.PermissionsCallback {

    override fun onGranted() {
        onGranted.invoke()
    }

    override fun onDenied(activity: Activity?, permission: RuntimePermission) {
        onPermanentlyDenied?.let { it() } ?: super.onDenied(activity, permission)
    }
}
