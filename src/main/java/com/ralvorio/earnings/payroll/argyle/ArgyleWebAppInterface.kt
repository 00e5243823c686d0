/*
 * Bridge exposed to page JavaScript in an Android WebView. Each @JavascriptInterface method
 * receives a JSON string of properties, turns it into a string map and sends it to tracking or
 * error logging. Matching methods also invoke the constructor callbacks for login start, close,
 * connection and revocation.
 */
package com.ralvorio.earnings.payroll.argyle

import android.webkit.JavascriptInterface

import com.ralvorio.core.Try
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackInteraction

import org.json.JSONObject

class ArgyleWebAppInterface(private val tracker: TrackingManager,
                            private val logger: LoggerManager,
                            private val onAccountConnected: () -> Unit,
                            private val onClose: () -> Unit,
                            private val onAccountRevoked: () -> Unit,
                            private val onLoginStarted: () -> Unit): Any() {

    /**
     * Returns null if the JSON is malformed or if any value is not a string, because the cast
     * throws inside Try; callers then send an empty map. For example, {"a":"x","n":1} yields null.
     */
    private fun getPropertyMap(properties: String): Map<String, String>? {
        return Try {

            val jsonObject = JSONObject(properties)
            jsonObject.keys().asSequence().associateWith {
                jsonObject.get(it) as String
            }
        }.getOrNull()
    }

    @JavascriptInterface
    fun onUIEvent(name: String, properties: String) {
        // Only the name is compared case-insensitively, so "Login - Form Submitted" also triggers
        // the callback. The event is tracked either way, as "Argyle-" plus the original name.
        if (name.lowercase().equals("login - form submitted")) {
            onLoginStarted()
        }
        trackWebEvent("Argyle-$name", properties)
    }

    @JavascriptInterface
    fun onWebClose() {
        onClose()
    }

    @JavascriptInterface
    fun onWebAccountConnected(properties: String) {
        // The event is tracked before the callback runs.
        trackWebEvent("Argyle- account successfully authenticated", properties)
        onAccountConnected()
    }

    @JavascriptInterface
    fun onWebAccountRevoked(properties: String) {
        // Unlike a connection, the callback runs before tracking here.
        onAccountRevoked()
        trackWebEvent("Argyle- account connection revoked", properties)
    }

    @JavascriptInterface
    fun onWebAccountCreated(properties: String) {
        trackWebEvent("Argyle- account created", properties)
    }

    @JavascriptInterface
    fun onWebError(properties: String) {
        // Errors go to the logger at Error level instead of the tracker.
        logger.logEventWithDefaults(LogLevel.Error, "Argyle- error", getPropertyMap(properties).orEmpty())
    }

    @JavascriptInterface
    fun onWebAccountError(properties: String) {
        trackWebEvent("Argyle- authentication error", properties)
    }

    private fun trackWebEvent(eventName: String, properties: String) {
        tracker.trackInteraction(eventName, properties = getPropertyMap(properties).orEmpty())
    }

    companion object
}
