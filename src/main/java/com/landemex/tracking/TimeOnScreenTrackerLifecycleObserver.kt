/*
 * Measures how long a lifecycle owner stays resumed and logs that time as a UserViewedScreen
 * event. Lifecycle.trackScreen attaches a new observer for the given screen. Each ON_RESUME stamps
 * the current time, and each ON_PAUSE logs the milliseconds elapsed since that stamp.
 */
package com.landemex.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.landemex.tracking.UserViewedScreenDurationParameters.ScreenName

class TimeOnScreenTrackerLifecycleObserver(private val screenName: ScreenName) :
  LifecycleObserver {

  companion object TimeOnScreenTrackerObject {

    /**
     * Tracks the time this screen was on the screen and logs it to analytics
     */
    fun Lifecycle.trackScreen(screenName: ScreenName) {
      addObserver(TimeOnScreenTrackerLifecycleObserver(screenName))
    }
  }

  private var onResumeTime: Long = 0

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    onResumeTime = System.currentTimeMillis()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    // For example, a resume at 1000 ms and a pause at 4500 ms log durationInMs 3500.
    UserViewedScreenDurationParameters(
      screenName = screenName,
      durationInMs = (System.currentTimeMillis() - onResumeTime).toInt()
    ).also { AHTracking.logEvent(AnalyticsEvent.UserViewedScreen, it) }
  }
}
