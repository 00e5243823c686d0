package com.ralvorio.earnings.location

import android.content.Context
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.earnings.configvars.GpsEarningsConfigVars
import java.util.concurrent.TimeUnit

class ShowAlwaysOnLocationNudgeUseCase(
  private val appContext: Context,
  private val gpsEarningsConfigVars: GpsEarningsConfigVars,
  private val sensorSharedPrefs: SensorSharedPrefs,
  private val homeDataSource: HomeRepository,
  private val clockProvider: ClockProvider,
  private val onboardingSharedPrefs: OnboardingSharedPrefs
) {
  /**
   * Returns true only if the user is onboarded and the flag is on. Both cooldowns must have passed
   * and the home state must load. The user must also lack always-on permission, have paychecks and
   * have an approved work location.
   */
  suspend fun execute(): Boolean {
    val isOnboarded = onboardingSharedPrefs.isOnboardingComplete()
    if (!isOnboarded) {
      return false
    }

    if (!gpsEarningsConfigVars.showNotificationNudge) {
      return false
    }

    val now = clockProvider.clock().millis()

    val lastShown = sensorSharedPrefs.getLocationNudgeLastShownTime()
    // A stored time of 0 or less counts as never shown. Days are truncated, so 44.9 days counts as
    // 44 and still blocks.
    if (
      lastShown > 0 && TimeUnit.MILLISECONDS.toDays(now - lastShown) < DAILY_NUDGE_COOLDOWN_DAYS
    ) {
      return false
    }

    val tapCountIndex = sensorSharedPrefs.getLocationNudgeTapCount()
    // The tap count picks the cooldown since the last tap: 1 tap means 7 days, 2 taps 21, and 3 or
    // more 45. A count with no stored tap time skips this check.
    if (tapCountIndex != 0) {
      val lastDismissed = sensorSharedPrefs.getLocationNudgeLastTapTime()
      if (lastDismissed > 0) {
        val daysSinceDismiss = TimeUnit.MILLISECONDS.toDays(now - lastDismissed)
        val requiredDays =
          when (tapCountIndex) {
            1 -> RESHOW_SINGLE_TAP_COOLDOWN_DAYS
            2 -> RESHOW_DOUBLE_TAP_COOLDOWN_DAYS
            else -> RESHOW_DEFAULT_COOLDOWN_DAYS
          }
        if (daysSinceDismiss < requiredDays) {
          return false
        }
      }
    }

    return when (val state = homeDataSource.getHomeStateModel()) {
      is Result.Success -> {
        // An unknown paycheck status (null) counts as having paychecks.
        val paychecks = state.data.earnings.hasPaychecks ?: true
        val isWorkLocationApproved =
          state.data.profile.workLocationStatus == UserProfile.WorkLocationStatus.Approved
        val hasAlways = LocationHelpers.hasAlwaysLocationPermission(appContext)
        val shouldShowBackgroundLocationNudge = !hasAlways && paychecks && isWorkLocationApproved
        shouldShowBackgroundLocationNudge
      }
      is Result.Failure -> false
    }
  }

  companion object {
    private const val DAILY_NUDGE_COOLDOWN_DAYS = 45L
    private const val RESHOW_SINGLE_TAP_COOLDOWN_DAYS = 7L
    private const val RESHOW_DOUBLE_TAP_COOLDOWN_DAYS = 21L
    private const val RESHOW_DEFAULT_COOLDOWN_DAYS = 45L
  }
}
