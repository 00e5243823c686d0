/*
 * Applies per-activity security and session-timeout checks. On create, windows of SecureActivity
 * get FLAG_SECURE. Every FragmentActivity gets the shared screenshot fragment callbacks, which are
 * removed again on destroy. On start, the time since the stored background timestamp is compared
 * with the session timeout. The Sunco routing activity receives the expired flag, and other
 * activities that require a session trigger the timeout handler. The stored timestamp is then
 * reset to Long.MAX_VALUE.
 */
package com.landemex.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.landemex.features.sessiontracker.SessionTracker
import com.ralvorio.authentication.util.NoSessionRequired
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.security.DebugSecurityProvider
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.support.zendesk.suncochat.SuncoPushNotificationRoutingActivity

internal class RalvorioActivityLifecycleCallbacks(
    debugSecurityProvider: DebugSecurityProvider,
    private val sessionTracker: SessionTracker,
) : Application.ActivityLifecycleCallbacks {

    /**
     * A single instance is shared by all activities, so unregistering in onActivityDestroyed
     * removes exactly what onActivityCreated added.
     */
    private val secureScreenshotCallbacks =
        SecureScreenshotFragmentLifecycleCallbacks(debugSecurityProvider)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SecureActivity) {
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }

        (activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(secureScreenshotCallbacks, false)
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(secureScreenshotCallbacks)
    }

    override fun onActivityStarted(activity: Activity) {
        // A missing or reset value reads as Long.MAX_VALUE, which makes the elapsed time negative,
        // so no timeout fires.
        val last = SharedPrefsRepositories.getInstance().getLong("last_app_backgrounded_time", Long.MAX_VALUE)

        val session = sessionTracker.dataModel

        if (activity is SuncoPushNotificationRoutingActivity) {
            val lastSentTimeFromSP = SharedPrefsRepositories.getInstance().getLong("last_app_backgrounded_time", Long.MAX_VALUE)
            // For example, with a 1,800-second timeout the limit is 1,800,000 ms. A timestamp
            // 2,000,000 ms old counts as expired.
            val isSessionExpired = System.currentTimeMillis() - lastSentTimeFromSP > session.sessionTimeoutSeconds * 1000
            activity.onActivityStarted(isSessionExpired)
        } else if (activity !is NoSessionRequired &&
            System.currentTimeMillis() - last > session.sessionTimeoutSeconds * 1000) {
            // Activities marked NoSessionRequired never trigger a timeout here.
            sessionTracker.handler.onSessionTimeout()
        }
        // The timestamp is reset on every start, so a later start with no new stored time cannot
        // expire the session again.
        SharedPrefsRepositories.getInstance().putLong("last_app_backgrounded_time", Long.MAX_VALUE)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
