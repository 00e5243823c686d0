/*
 * Shows the "title" and "text" extras of a local broadcast in an alert dialog. The dialog appears
 * over an activity held only through a weak reference. If that activity has been collected, the
 * receiver logs the failure and tracks it, and shows nothing.
 */
package com.ralvorio.pushnotifications

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers

import java.lang.ref.WeakReference


class NotificationBroadcastReceiver(activity: Activity) : BroadcastReceiver() {
    private val activityRef = WeakReference<Activity>(activity) // Prevents leaking the activity

    override fun onReceive(context: Context, intent: Intent) {
        val activity: Activity? = activityRef.get()
        if (activity == null) {
            LoggerManagers.getManager()
                .logDebug("Can't show push notif dialog b/c activity is null.", emptyList())
            TrackingManagers.getTrackingManager().trackEvent("ShowPushNotifDialogFailure")
            return
        }
        ((activity).application as LegacyCallbacks).onCleared()
        val title: String? = intent.getStringExtra("title")
        val message: String? = intent.getStringExtra("text")
        // A missing extra leaves the title or message null. The OK button has no listener, so
        // tapping it only dismisses the dialog.
        val builder = AlertDialog.Builder(
            activity
        ).setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.OK), null)
        builder.create().show()
    }
}
