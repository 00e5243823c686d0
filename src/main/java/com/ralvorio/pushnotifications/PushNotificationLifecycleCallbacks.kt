/*
 * Binds the notification dialog receiver to whichever activity is in the foreground. Each resume
 * creates a fresh receiver for that activity and registers it with the local broadcast manager for
 * "push-notif-received". Each pause unregisters it and clears the field, so the dialog only
 * appears over a resumed activity.
 */
package com.ralvorio.pushnotifications

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class PushNotificationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    var notificationReceiver: NotificationBroadcastReceiver? = null

    override fun onActivityResumed(activity: Activity) {
        // A new receiver per resume points the dialog at this activity rather than one resumed
        // earlier.
        notificationReceiver = NotificationBroadcastReceiver(
            activity
        )
        val intentFilter = IntentFilter("push-notif-received")
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(
                activity
            ).registerReceiver(it, intentFilter)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Unregister since the activity is not visible
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(
                activity
            ).unregisterReceiver(notificationReceiver!!)
        }
        // Clearing the field makes a later pause without a resume skip unregistering.
        notificationReceiver = null
    }


    /**
     * The remaining callbacks are required by the interface and left empty.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }
}
