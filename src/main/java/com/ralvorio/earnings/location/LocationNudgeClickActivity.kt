package com.ralvorio.earnings.location

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

class LocationNudgeClickActivity : Activity() {

  /**
   * This activity has no UI. It records the tap, reports it, opens this app's system settings page
   * and then finishes.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // record the tap on the location nudge
    SharedPrefsRepositories.sensorSharedPrefs.run {
      // The tap count and time drive the reshow cooldown in ShowAlwaysOnLocationNudgeUseCase: 1
      // tap means 7 days, 2 taps 21, and more 45.
      incrementLocationNudgeTapCount()
      saveLocationNudgeTapTime()
    }

    TrackingManagers.getTrackingManager().trackEvent(
      AnalyticsEvent.PushNotificationTapped.value,
      mapOf("categoryIdentifier" to "LOCATION_PERMISSION_CATEGORY")
    )

    val settingsIntent =
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
        // NEW_TASK starts settings in its own task. finish() keeps this activity out of the back
        // stack.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
    startActivity(settingsIntent)
    finish()
  }
}
