/*
 * Dagger factory that returns the module's DebugProvider. It holds only the module reference; in
 * the component it feeds the policy manager factory.
 */
package com.ralvorio.webview.di;

import com.ralvorio.webview.debugprovider.DebugProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebViewModule_ProvidesDebugProviderFactory implements Factory {
    private final WebViewModule module;

    public WebViewModule_ProvidesDebugProviderFactory(WebViewModule webViewModule) {
        this.module = webViewModule;
    }

    public static WebViewModule_ProvidesDebugProviderFactory create(WebViewModule webViewModule) {
        return new WebViewModule_ProvidesDebugProviderFactory(webViewModule);
    }

    public static DebugProvider providesDebugProvider(WebViewModule webViewModule) {
        DebugProvider debugProvider = webViewModule.providesDebugProvider();
        // A null from WebViewModule.providesDebugProvider() becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(debugProvider);
        return debugProvider;
    }

    @Override
    public DebugProvider get() {
        return providesDebugProvider(this.module);
    }
}
