/*
 * Permission request for the home screen's camera page: proceed asks the system for the
 * permissions, and cancel shows the camera-denied notice.
 */
package com.landemex.ui.activities

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class ActHomeStartCameraPage2PermissionRequest constructor(target: ActHome) : PermissionRequest {
    /**
     * A weak reference keeps the activity collectable; if it is gone, both calls do nothing.
     */
    private val weakTarget: WeakReference<ActHome> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, ActHomePermissionsDispatcher.PERMISSION_STARTCAMERAPAGE2, ActHomePermissionsDispatcher.REQUEST_STARTCAMERAPAGE2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }
}
