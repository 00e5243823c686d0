package com.ralvorio.earnings.location

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.earnings.R
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.pushnotifications.PushNotificationUtils
import com.ralvorio.tracking.models.AnalyticsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Posts the always-on location nudge when the app goes to the background: once the last started
 * activity stops, the use case decides, and a yes shows a notification on the location channel
 * whose tap opens LocationNudgeClickActivity (which records the tap and opens the app's settings).
 */
class BackgroundNotificationLifecycleCallbacks(
    private val showAlwaysOnLocationNudgeUseCase: ShowAlwaysOnLocationNudgeUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val trackingManager: TrackingManager,
) : Application.ActivityLifecycleCallbacks {

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        // A rotation stops and restarts the activity; that is no trip to the background.
        if (startedActivities > 0 || activity.isChangingConfigurations) return
        val context = activity.applicationContext
        scope.launch {
            if (!showAlwaysOnLocationNudgeUseCase.execute()) return@launch
            val tapIntent = PendingIntent.getActivity(
                context,
                NUDGE_NOTIFICATION_ID,
                Intent(context, LocationNudgeClickActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            PushNotificationUtils.showNotification(
                context = context,
                notificationId = NUDGE_NOTIFICATION_ID,
                titleString = context.getString(R.string.location_nudge_notification_title),
                text = context.getString(R.string.location_nudge_notification_text),
                channel = PushNotificationUtils.NotificationChannels.LOCATION,
                pendingIntent = tapIntent,
            )
            // The use case's cooldown counts from this time.
            SharedPrefsRepositories.sensorSharedPrefs.saveLocationNudgeShownTime()
            trackingManager.trackEvent(
                AnalyticsEvent.PushNotificationReceived.value,
                mapOf("categoryIdentifier" to "LOCATION_PERMISSION_CATEGORY"),
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private companion object {
        const val NUDGE_NOTIFICATION_ID = 300121
    }
}
