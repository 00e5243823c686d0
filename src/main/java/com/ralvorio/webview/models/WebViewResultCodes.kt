/*
 * Singleton object declared with an empty body.
 */
package com.ralvorio.webview.models

object WebViewResultCodes
