package com.ralvorio.webview.di

import javax.inject.Scope

/**
 * Scoped lifecycle of the webview dependency graph
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebViewScope
