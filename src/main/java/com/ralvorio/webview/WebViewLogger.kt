/*
 * Holds a LoggerManager and prefixes messages with a fixed tag, so formatJsBridgeMessage("x")
 * gives "[WebView Experience] JSBridge x".
 */
package com.ralvorio.webview

import com.ralvorio.platform.services.logger.LoggerManager

class WebViewLogger(val logger: LoggerManager) {
    companion object {
        fun formatMessage(message: String): String = "[WebView Experience] $message"
        fun formatJsBridgeMessage(message: String): String =
            formatMessage("JSBridge $message")
    }
}
