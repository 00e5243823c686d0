package com.ralvorio.tools.customtabs

import android.net.Uri
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsSession

class UslCustomTabsCallback(
    private val loggerManager: LoggerManager,
    private val isIntensiveLoggingEnabled: Boolean,
    private val trackingManager: TrackingManager,
    private val uri: Uri
) : CustomTabsCallback() {

    var wasLaunched: Boolean = false
    var pendingUrl: String? = null
    var session: CustomTabsSession? = null
    var stepUpAction: (() -> Unit)? = null

    /**
     * Null when intensive logging is off, so safe-call logging through this is skipped.
     */
    val intensiveLogger: LoggerManager?
        get() = if (isIntensiveLoggingEnabled) loggerManager else null

    companion object {
    }

}
