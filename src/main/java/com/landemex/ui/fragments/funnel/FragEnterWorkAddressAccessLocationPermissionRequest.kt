/*
 * Holds a fragment through a weak reference so that proceeding asks it for the dispatcher's
 * location permission, while cancel does nothing.
 */
package com.landemex.ui.fragments.funnel

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

/** FRAGMENT LEVEL PERMISSION REQUEST  */
internal class FragEnterWorkAddressAccessLocationPermissionRequest(target: FragEnterWorkAddress) :
    PermissionRequest {
    private val weakTarget: WeakReference<FragEnterWorkAddress>

    init {
        weakTarget = WeakReference(target)
    }

    override fun proceed() {
        // Returns quietly when the fragment has already been garbage collected.
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            FragEnterWorkAddressPermissionsDispatcher.PERMISSION_ACCESSLOCATION,
            FragEnterWorkAddressPermissionsDispatcher.REQUEST_ACCESSLOCATION
        )
    }

    override fun cancel() {}
}
