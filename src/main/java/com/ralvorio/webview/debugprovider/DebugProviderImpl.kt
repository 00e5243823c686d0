/*
 * Empty implementation of DebugProvider, created anew for each injection.
 */
package com.ralvorio.webview.debugprovider

class DebugProviderImpl : DebugProvider
