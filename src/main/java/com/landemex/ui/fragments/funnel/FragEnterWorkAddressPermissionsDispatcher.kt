/*
 * Routes the work-address fragment's location permission flows. Each check runs the action when
 * the permissions are held, shows a rationale when the system asks for one, or else requests the
 * permissions under a request code. The result handler then matches that code to run the action or
 * report denial. The two flows differ in their permission sets and codes: 16 for fine location,
 * and 17 for background plus fine location.
 */
@file:JvmName("FragEnterWorkAddressPermissionsDispatcher")

package com.landemex.ui.fragments.funnel

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_ACCESSLOCATION = 16

internal val PERMISSION_ACCESSLOCATION = arrayOf("android.permission.ACCESS_FINE_LOCATION")

internal val REQUEST_ACCESSQLOCATION = 17

internal val PERMISSION_ACCESSQLOCATION = arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun FragEnterWorkAddress.accessQLocationWithPermissionCheck() {
    // Both permissions are passed, so every one must be granted. With fine location granted but
    // background not, the code falls through to the rationale or the request.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ACCESSQLOCATION)) {
        accessQLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSQLOCATION)) {
            showRationaleForQLocation()
        } else {
            requestPermissions(PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION)
        }
    }
}

fun FragEnterWorkAddress.accessLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_ACCESSLOCATION)) {
        accessLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSLOCATION)) {
            showRationaleForLocation(FragEnterWorkAddressAccessLocationPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION)
        }
    }
}

/**
 * Lets the rationale UI continue or abandon the background request without going through a
 * PermissionRequest object.
 */
fun FragEnterWorkAddress.proceedAccessQLocationPermissionRequest() {
    requestPermissions(PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION)
}

fun FragEnterWorkAddress.cancelAccessQLocationPermissionRequest() {
    showDeniedForQBackgroundLocation()
}

/**
 * Request codes other than 16 and 17 are ignored. A denial after which no rationale should be
 * shown is treated as a permanent refusal. For fine location, only that case gets a callback.
 */
fun FragEnterWorkAddress.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ACCESSQLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessQLocation()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSQLOCATION)) {
                    showNeverAskForQLocation()
                } else {
                    showDeniedForQBackgroundLocation()
                }
            }
            return
        }
        REQUEST_ACCESSLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                accessLocation()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ACCESSLOCATION)) {
                    showNeverAskForLocation()
                }
            }
            return
        }
    }
}
