/*
 * Binds WebViewPolicyManagerImpl wherever a graph that includes this module asks for
 * WebViewPolicyManager.
 */
package com.ralvorio.webview.di

import com.ralvorio.webview.policy.WebViewPolicyManager
import com.ralvorio.webview.policy.WebViewPolicyManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class WebViewBindModule {
    @Binds abstract fun bindWebViewPolicyManager(impl: WebViewPolicyManagerImpl): WebViewPolicyManager
}
