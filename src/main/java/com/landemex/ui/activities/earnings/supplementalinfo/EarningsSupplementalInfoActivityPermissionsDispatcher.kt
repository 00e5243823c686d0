/*
 * Gates two location actions of EarningsSupplementalInfoActivity behind runtime permissions and
 * routes the results back. Each WithPermissionCheck function either runs the action, shows a
 * rationale with a request object that can re-ask, or asks the system directly. The request codes
 * 12 and 13 tie each system result to its own permission set in onRequestPermissionsResult.
 */
@file:JvmName("EarningsSupplementalInfoActivityPermissionsDispatcher")

package com.landemex.ui.activities.earnings.supplementalinfo

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_ACCESSLOCATION = 12

internal val PERMISSION_ACCESSLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

internal var REQUEST_ACCESSQLOCATION = 13

/**
 * Both permissions are requested together, and the action runs only when every one of them is
 * granted.
 */
internal val PERMISSION_ACCESSQLOCATION = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * Checks in this order: all permissions held, so run now; a rationale is due, so hand the UI a
 * request object whose proceed re-asks; otherwise ask the system directly.
 */
fun EarningsSupplementalInfoActivity.accessQLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ACCESSQLOCATION)) {
        accessQLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSQLOCATION)) {
        showRationaleForQLocation(EarningsSupplementalInfoActivityAccessQLocationPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION)
    }
}

fun EarningsSupplementalInfoActivity.accessLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ACCESSLOCATION)) {
        accessLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSLOCATION)) {
        showRationaleForLocation(EarningsSupplementalInfoActivityAccessLocationPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION)
    }
}

/**
 * The activity must pass its results here. Codes other than 12 and 13 match no branch and are
 * ignored.
 */
fun EarningsSupplementalInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ACCESSQLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessQLocation()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSQLOCATION)) {
                showNeverAskForQLocation()
            } else {
                showDeniedForQBackgroundLocation()
            }
        }
        REQUEST_ACCESSLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessLocation()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSLOCATION)) {
                showNeverAskForLocation()
            } else {
                showPermissionDeniedForLocation()
            }
        }
    }
}
