/*
 * Holds an ActIntercept weakly so a pending Q location permission prompt can be resumed or
 * cancelled later. proceed requests that permission, and cancel shows the background-location
 * denial. Both return silently once the activity is collected.
 */
package com.landemex.ui.activities

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

private class ActInterceptAccessQLocationPermissionRequest(target: ActIntercept) : PermissionRequest {
  private val weakTarget: WeakReference<ActIntercept> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(
      target,
      PERMISSION_ACCESSQLOCATION,
      REQUEST_ACCESSQLOCATION
    )
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.showDeniedForQBackgroundLocation()
  }
}
