/*
 * Holds an ActIntercept weakly so a pending location permission prompt can be resumed or cancelled
 * later. proceed asks for the permission, and cancel shows the denial message. Both do nothing
 * once the activity is collected.
 */
package com.landemex.ui.activities

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

private class ActInterceptAccessLocationPermissionRequest(target: ActIntercept) : PermissionRequest {
  private val weakTarget: WeakReference<ActIntercept> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(
      target,
      PERMISSION_ACCESSLOCATION,
      REQUEST_ACCESSLOCATION
    )
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.showDeniedForLocation()
  }
}
