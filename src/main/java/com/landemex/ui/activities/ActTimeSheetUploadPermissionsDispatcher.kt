/*
 * Gates ActTimeSheetUpload's camera page behind the storage-read and camera permissions. The check
 * calls startCameraPage at once when both are held, and otherwise requests them under code 7. The
 * result handler then either starts the page or, on refusal, picks between the two denial
 * callbacks. Results for any other request code are ignored.
 */
@file:JvmName("ActTimeSheetUploadPermissionsDispatcher")

package com.landemex.ui.activities

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Starts the camera page if the permissions are granted, otherwise requests them.
 */
internal fun ActTimeSheetUpload.startCameraPageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STARTCAMERAPAGE)) {
        startCameraPage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_STARTCAMERAPAGE, REQUEST_STARTCAMERAPAGE)
    }
}

@Suppress("FunctionName")
internal fun ActTimeSheetUpload.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTCAMERAPAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCameraPage()
            } else {
                // After a refusal, Android reports no rationale once the user has chosen not to be
                // asked again, which selects the never-ask-again callback.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCAMERAPAGE)) {
                    handlePermissionNeverAskAgain()
                } else {
                    handlePermissionDenied()
                }
            }
        }
        else -> {
            /* NoOp */
        }
    }
}

private const val REQUEST_STARTCAMERAPAGE = 7

private val PERMISSION_STARTCAMERAPAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
