/*
 * Turns string messages posted by page script into known auth events and hands each one to
 * onAuthEvent. Unknown message types are logged as warnings, and any exception during parsing is
 * logged as an error, so nothing is thrown back to the script.
 */
package com.ralvorio.authentication.usl.webview

import android.webkit.JavascriptInterface

import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.customtabs.UslPostMessageUtils

internal class UslJavaScriptInterface(
    private val logger: LoggerManager,
    private val onAuthEvent: (UslPostMessageUtils.AuthWebMessageEvent) -> Unit
) {

    /**
     * The annotation exposes this method to page script. WebView calls it on its own bridge thread
     * rather than the main thread, so onAuthEvent also runs on that thread.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val rawMessageType = UslPostMessageUtils.extractMessageType(message)
            val event = UslPostMessageUtils.AuthWebMessageEvent.fromValue(rawMessageType)

            if (event != null) {
                logger.logInfoWithDefaults(
                    "CIA V5 - Received auth flow event from fallback webview",
                    params = mapOf("Auth Flow" to event.value)
                )
                onAuthEvent(event)
            } else {
                logger.logWarningMessage("CIA V5 - Unknown auth flow event type from fallback webview")
            }
        } catch (e: Exception) {
            logger.logErrorWithDefaults(e, "CIA V5 - Failed to parse auth message from fallback webview")
        }
    }
}
