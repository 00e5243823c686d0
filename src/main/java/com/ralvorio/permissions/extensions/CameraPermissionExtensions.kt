/*
 * Builds the camera permission list for the running Android version and registers it on an
 * activity through a PermissionsHelper.
 */
package com.ralvorio.permissions.extensions

import android.Manifest
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.permissions.PermissionsHelper

/**
 * On API 29 (Q) and above the storage entry is null and filtered out, giving [CAMERA]; below that
 * the list is [CAMERA, READ_EXTERNAL_STORAGE]. It is computed once, when the file's top-level
 * values are first initialised.
 */
val cameraPermissions: ArrayList<String> = arrayOf(
    Manifest.permission.CAMERA,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
).filterNotNullTo(ArrayList())

fun AppCompatActivity.getCameraPermissionHelper(
    onPermanentlyDenied: (() -> Unit)? = null,
    onGranted: () -> Unit
): PermissionsHelper {
    return PermissionsHelper().apply {
        registerForActivity(
            this@getCameraPermissionHelper,
            cameraPermissions,
            CameraPermissionCallback2(
                onPermanentlyDenied = onPermanentlyDenied,
                onGranted = onGranted
            ),
            false
        )
    }
}
