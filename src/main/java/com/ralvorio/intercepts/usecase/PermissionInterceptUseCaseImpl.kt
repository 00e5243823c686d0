package com.ralvorio.intercepts.usecase

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.earnings.usecase.IsGpsEarningsEligibleUseCase
import com.ralvorio.intercepts.data.InterceptSharedPrefs

/**
 * A default implementation of [PermissionInterceptUseCase]
 *
 * @property context A reference to the android context
 * @property gpsEarningsUseCase A use case to determine if the user should be prompted for location
 * permissions
 * @property prefs A reference to the intercept shared preferences store
 *
 */
class PermissionInterceptUseCaseImpl(
    val context: Context,
    private val gpsEarningsUseCase: IsGpsEarningsEligibleUseCase,
    val prefs: InterceptSharedPrefs,
): PermissionInterceptUseCase {
  override suspend fun execute(): PermissionInterceptResult {
    // The suspend eligibility check runs only when location has neither been requested nor granted
    // as "always".
    val isLocationPermissionRequestNeeded = when {
      prefs.hasLocationPermissionBeenRequested -> false /* User has already been requested to share location */
      LocationHelpers.hasAlwaysLocationPermission(context) -> false /* User has already shared location */
      else -> gpsEarningsUseCase.execute()
    }
    // Marking it requested makes later calls return false for location. So while prefs persist,
    // this returns true at most once.
    if (isLocationPermissionRequestNeeded) {
      prefs.markLocationPermissionRequested()
    }

    // Disabled is reported apart from the request decision. After the first request, a call can
    // return disabled true with request false.
    val isNotificationPermissionDisabled = !NotificationManagerCompat.from(context).areNotificationsEnabled()
    val isNotificationPermissionRequestNeeded = when {
      !isNotificationPermissionDisabled -> false /* Notifications are already enabled */
      prefs.hasNotificationPermissionBeenRequested -> false
     else -> true
    }
    if (isNotificationPermissionRequestNeeded) {
      prefs.hasNotificationPermissionBeenRequested = true
    }
    return PermissionInterceptResult(
        isLocationPermissionRequestNeeded,
        isNotificationPermissionRequestNeeded,
        isNotificationPermissionDisabled)
  }
}
