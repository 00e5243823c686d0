/*
 * Holds a FragEnterWorkAddress weakly so a rationale UI can resume or abandon the
 * background-location request. If the fragment has been collected, both calls do nothing.
 */
package com.landemex.ui.fragments.funnel

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

private class FragEnterWorkAddressAccessQLocationPermissionRequest(target: FragEnterWorkAddress) : PermissionRequest {
    private val weakTarget: WeakReference<FragEnterWorkAddress> = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(
            PERMISSION_ACCESSQLOCATION,
                REQUEST_ACCESSQLOCATION
        )
    }

    override fun cancel() {
        weakTarget.get()?.showDeniedForQBackgroundLocation()
    }
}
