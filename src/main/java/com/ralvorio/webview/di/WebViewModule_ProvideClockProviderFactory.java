/*
 * Dagger factory that gets the ClockProvider from WebViewModule. The static method lets callers
 * provide one without a factory instance, and get() delegates to it on each call.
 */
package com.ralvorio.webview.di;

import com.ralvorio.core.time.ClockProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebViewModule_ProvideClockProviderFactory implements Factory {
    private final WebViewModule module;

    public WebViewModule_ProvideClockProviderFactory(WebViewModule webViewModule) {
        this.module = webViewModule;
    }

    public static WebViewModule_ProvideClockProviderFactory create(WebViewModule webViewModule) {
        return new WebViewModule_ProvideClockProviderFactory(webViewModule);
    }

    public static ClockProvider provideClockProvider(WebViewModule webViewModule) {
        ClockProvider clockProvider = webViewModule.provideClockProvider();
        // A null from the module throws NullPointerException here, so consumers never receive
        // null.
        Preconditions.checkNotNullFromProvides(clockProvider);
        return clockProvider;
    }

    @Override
    public ClockProvider get() {
        return provideClockProvider(this.module);
    }
}
