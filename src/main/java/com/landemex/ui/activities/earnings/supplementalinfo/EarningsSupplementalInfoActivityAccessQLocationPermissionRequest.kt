/*
 * Continues the request for background plus fine location for EarningsSupplementalInfoActivity
 * after its rationale. It holds the activity weakly and drops either callback once the activity is
 * collected.
 */
package com.landemex.ui.activities.earnings.supplementalinfo

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

import androidx.core.app.ActivityCompat

internal class EarningsSupplementalInfoActivityAccessQLocationPermissionRequest(target: EarningsSupplementalInfoActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EarningsSupplementalInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // REQUEST_ACCESSQLOCATION routes the result to the background-location branch of
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(target, PERMISSION_ACCESSQLOCATION, REQUEST_ACCESSQLOCATION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForQBackgroundLocation()
    }
}
