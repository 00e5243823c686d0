/*
 * Declares an empty type that WebViewModule binds to DebugProviderImpl.
 */
package com.ralvorio.webview.debugprovider

interface DebugProvider
