package com.ralvorio.intercepts.usecase

import android.content.Context
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.intercepts.data.InterceptSharedPrefs

/**
 * A default implementation of [IsPermissionInterceptNeededUseCase]
 *
 * @property prefs A reference to the intercept shared preferences store
 * @property context A reference to the android context
 * @property isNotificationPermissionRequestNeededUseCase A use case to check if a prompt should be shown for notification permissions
 */
class IsPermissionInterceptNeededUseCaseImpl(
    val prefs: InterceptSharedPrefs,
    val context: Context,
    private val isNotificationPermissionRequestNeededUseCase: IsNotificationPermissionRequestNeededUseCase,
) : IsPermissionInterceptNeededUseCase {
  /**
   * The user is intercepted if location permission has not been requested yet and "always" location access is
   * not granted, or if a notification permission request is needed.
   */
  override fun execute(): Boolean {
      val isAlwaysAllowIntercept =
      !prefs.hasLocationPermissionBeenRequested &&
          !LocationHelpers.hasAlwaysLocationPermission(context)
      // This runs even when the location intercept is already true. Its side effects still happen
      // each time: clearing the skip flag, caching the status and tracking changes.
      val isNotificationPermissionRequestNeeded = isNotificationPermissionRequestNeededUseCase.execute()

      return isAlwaysAllowIntercept || isNotificationPermissionRequestNeeded
    }
}
