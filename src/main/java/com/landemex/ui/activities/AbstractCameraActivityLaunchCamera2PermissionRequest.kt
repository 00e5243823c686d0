/*
 * Permission callback that holds its camera activity weakly, so a destroyed activity is not kept
 * alive. proceed asks the system for the camera permissions, grant launches the camera with the
 * stored request code, and cancel does nothing.
 */
package com.landemex.ui.activities

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class AbstractCameraActivityLaunchCamera2PermissionRequest(target: AbstractCameraActivity, private val requestCode: Int) : GrantableRequest {
  private val weakTarget: WeakReference<AbstractCameraActivity> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    ActivityCompat.requestPermissions(target, PERMISSION_LAUNCHCAMERA2, REQUEST_LAUNCHCAMERA2)
  }

  override fun grant() {
    val target = weakTarget.get() ?: return
    target.launchCamera2( requestCode)
  }

  override fun cancel() {
  }
}
