/*
 * Continues a fine-location permission request for EarningsSupplementalInfoActivity once its
 * rationale has been shown. A WeakReference keeps the request from holding the activity alive, and
 * both callbacks do nothing if it is gone.
 */
package com.landemex.ui.activities.earnings.supplementalinfo

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

import androidx.core.app.ActivityCompat

internal class EarningsSupplementalInfoActivityAccessLocationPermissionRequest(target: EarningsSupplementalInfoActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EarningsSupplementalInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Uses REQUEST_ACCESSLOCATION so the result is routed to the fine-location branch of
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_ACCESSLOCATION, REQUEST_ACCESSLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showPermissionDeniedForLocation()
    }
}
