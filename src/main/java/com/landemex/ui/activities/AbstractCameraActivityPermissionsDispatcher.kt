/*
 * Runs AbstractCameraActivity's photo picker and camera launches only once the storage-read or
 * camera permission is held. Each launcher either calls the launch method at once or stores a
 * pending GrantableRequest and asks the system. onRequestPermissionsResult then matches the
 * request code and runs or discards that pending request.
 */
package com.landemex.ui.activities

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Top-level, so it is shared by every activity instance; a second call before the result arrives
 * replaces the first pending request.
 */
private var PENDING_LAUNCHPHOTOPICKER2: GrantableRequest? = null

internal const val REQUEST_LAUNCHPHOTOPICKER2 = 1
internal val PERMISSION_LAUNCHPHOTOPICKER2 = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

internal fun AbstractCameraActivity.launchPhotoPicker2WithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_LAUNCHPHOTOPICKER2
        )
    ) {
        launchPhotoPicker2(requestCode)
    } else {
        PENDING_LAUNCHPHOTOPICKER2 = AbstractCameraActivityLaunchPhotoPicker2PermissionRequest(
            this,
            requestCode
        )
        ActivityCompat.requestPermissions(this, PERMISSION_LAUNCHPHOTOPICKER2, REQUEST_LAUNCHPHOTOPICKER2)
    }
}
private var PENDING_LAUNCHCAMERA2: GrantableRequest? = null

internal const val REQUEST_LAUNCHCAMERA2 = 0
internal val PERMISSION_LAUNCHCAMERA2 = arrayOf("android.permission.CAMERA")

internal fun AbstractCameraActivity.launchCamera2WithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_LAUNCHCAMERA2
        )
    ) {
        launchCamera2(requestCode)
    } else {
        PENDING_LAUNCHCAMERA2 = AbstractCameraActivityLaunchCamera2PermissionRequest(
            this,
            requestCode
        )
        ActivityCompat.requestPermissions(this, PERMISSION_LAUNCHCAMERA2, REQUEST_LAUNCHCAMERA2)
    }
}


/**
 * The activity's own permission-result callback must forward here; unmatched request codes are
 * ignored.
 */
internal fun AbstractCameraActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_LAUNCHPHOTOPICKER2 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_LAUNCHPHOTOPICKER2?.grant()
            }
            // Cleared on grant or denial so a stale request never runs later.
            PENDING_LAUNCHPHOTOPICKER2 = null
        }
        REQUEST_LAUNCHCAMERA2 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_LAUNCHCAMERA2?.grant()
            }
            PENDING_LAUNCHCAMERA2 = null
        }
    }
}
