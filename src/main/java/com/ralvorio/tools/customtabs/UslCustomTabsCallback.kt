/*
 * Custom Tabs callback that exposes mutable launch state for a sign-in session. It turns a step-up
 * cancellation posted by the page into a call to the configured action. Other messages are only
 * logged, in detail when intensive logging is on.
 */
package com.ralvorio.tools.customtabs

import android.net.Uri
import android.os.Bundle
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

    /**
     * These are public mutable fields written by the code that launches the tab; this class itself
     * never reads them.
     */
    var wasLaunched: Boolean = false
    var pendingUrl: String? = null
    var session: CustomTabsSession? = null
    var stepUpAction: (() -> Unit)? = null

    /**
     * Null unless intensive logging is enabled, so detailed log calls made through it are skipped
     * otherwise.
     */
    val intensiveLogger: LoggerManager?
        get() = if (isIntensiveLoggingEnabled) loggerManager else null

    /**
     * The sign-in page's messages over the channel the session requested: a step-up cancellation
     * runs [stepUpAction]; without one set, messages are only logged.
     */
    override fun onPostMessage(message: String, extras: Bundle?) {
        intensiveLogger?.logInfoWithDefaults("CIA V5 - Custom tabs on post message", mapOf("message" to message))
        val action = stepUpAction ?: return
        // Matches either a JSON message's type field or the raw text against known events; unknown
        // values give null and fall to the else branch.
        val event = UslPostMessageUtils.AuthWebMessageEvent.fromValue(UslPostMessageUtils.extractMessageType(message))
        if (event == UslPostMessageUtils.AuthWebMessageEvent.STEP_UP_CANCELLED) {
            loggerManager.logInfo("CIA V5 - Received step-up cancellation from Custom Tabs", emptyList())
            action()
        } else {
            intensiveLogger?.logInfo("CIA V5 - Custom tabs postMessage not a step-up cancellation event: $message", emptyList())
        }
    }

    companion object {
    }

}
