/*
 * Builds a permission helper for reading images or external storage, choosing the read permission
 * by Android version and optionally adding the old write permission on earlier releases. The
 * helper is registered on the fragment with a callback that forwards grants and denials to the
 * given lambdas.
 */
package com.ralvorio.permissions.extensions

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.ralvorio.permissions.PermissionsHelper
import com.ralvorio.permissions.RuntimePermission

val externalStoragePermission =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
        else -> Manifest.permission.READ_EXTERNAL_STORAGE
    }

fun Fragment.getStoragePermissionHelper(includeWritePermission: Boolean = false, onDenied: (() -> Unit)? = null, onGranted: () -> Unit): PermissionsHelper {
    val permissions = mutableListOf(externalStoragePermission)
    if (includeWritePermission && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // Write access is only requested below Android 10, and it goes first in the list.
        permissions.add(0, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    return PermissionsHelper().apply {
        registerForFragment(this@getStoragePermissionHelper, permissions, object : PermissionsHelper.PermissionsCallback {

            override fun onGranted() = onGranted.invoke()

            override fun onDenied(activity: Activity?, permission: RuntimePermission) {
                // With no onDenied lambda, the callback's default denial handling runs instead.
                onDenied?.invoke() ?: super.onDenied(activity, permission)
            }
        }, false)
    }
}
