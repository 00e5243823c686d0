package com.ralvorio.intercepts.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ralvorio.intercepts.data.InterceptSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * The default implementation for [IsNotificationPermissionRequestNeededUseCase]
 *
 * @property prefs A reference to the intercept shared preferences store
 * @property context An application context to get the permission status from
 * @property trackingManager An analytics tool used to track when the user changes a permission setting
 */
class IsNotificationPermissionRequestNeededUseCaseImpl(
  val prefs: InterceptSharedPrefs,
  val context: Context,
  val trackingManager: TrackingManager
) : IsNotificationPermissionRequestNeededUseCase {
  override fun execute(): Boolean {
    // If we were already intercepted with the permissions dialog, we can skip it
    if (prefs.skipNextNotificationPermissionRequest) {
      // The flag is cleared as it is consumed, so it skips only a single call. The call after that
      // checks the permission again.
      prefs.skipNextNotificationPermissionRequest = false
      return false
    }
    val permissionStatus = NotificationManagerCompat.from(context).areNotificationsEnabled()

    // A change is tracked only against a known earlier status. On the first call the cache is
    // null, so nothing is tracked.
    if (prefs.cachedNotificationPermissionStatus != null && prefs.cachedNotificationPermissionStatus != permissionStatus) {
      if (permissionStatus) {
        trackingManager.trackElementInteractionWithDefaults(elementName = "notification settings - allow")
      } else {
        trackingManager.trackElementInteractionWithDefaults(elementName = "notification settings - do not allow")
      }
    }
    // This cache is updated on every call that gets past the skip, so the next call compares
    // against this value.
    prefs.cachedNotificationPermissionStatus = permissionStatus

    if (prefs.hasNotificationPermissionBeenRequested || permissionStatus) return false

    return true
  }
}
