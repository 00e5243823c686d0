/*
 * Declares a singleton object whose body is empty.
 */
package com.ralvorio.webview.models

object WebViewDebugSettingsProvider
