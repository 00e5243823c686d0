/*
 * On Android 15 and later, keeps the listed third-party activities out of edge-to-edge layout in
 * two steps. Before the activity is created, a theme overlay is applied. On every resume, the
 * window is set to fit system windows. Activities are picked by exact runtime class name. Any
 * exception from either step is logged as a warning and does not reach the activity.
 */
package com.landemex.core

import androidx.core.view.WindowCompat
import com.landemex.R
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import com.ralvorio.platform.services.logger.LoggerManager

/**
 * Opts the activities of the third parties listed below out of Android 15 edge-to-edge display.
 */

class Android15EdgeToEdgeOptOutMigrationActivityLifecycleCallbacks(
    private val loggerManager: LoggerManager
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs before the activity's onCreate, so the overlay is already in the theme when the
        // content view is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && activity.isOptOutActivity) {
            try {
                // With force set to true, the overlay's attributes replace values that the
                // activity's theme already sets.
                activity.theme.applyStyle(R.style.EdgeToEdgeOptOutOverlay, true)
            } catch (throwable: Throwable) {
                loggerManager.logWarningWithCause("Failed to apply EdgeToEdgeOptOutOverlay", throwable)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // This is applied on each resume, not once, so it is set again every time the activity
        // comes back to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && activity.isOptOutActivity) {
            try {
                WindowCompat.setDecorFitsSystemWindows(activity.window, true)
            } catch (throwable: Throwable) {
                loggerManager.logWarningWithCause("Failed to set decorFitsSystemWindows", throwable)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}


    /**
     * Matching on the exact class name string needs no compile-time reference to these libraries,
     * and subclasses of the listed activities do not match.
     */
    private val Activity.isOptOutActivity: Boolean
        get() = when (javaClass.name) {
            "com.plaid.internal.link.LinkActivity" -> true
            "financial.atomic.transact.activity.TransactActivity" -> true
            "com.ralvorio.support.zendesk.suncochat.RalvorioSuncoChatConversationActivity" -> true
            "net.openid.appauth.AuthorizationManagementActivity" -> true
            else -> false
        }
}
