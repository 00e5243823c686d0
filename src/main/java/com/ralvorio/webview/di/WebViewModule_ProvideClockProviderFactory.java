package com.ralvorio.webview.di;

import com.ralvorio.core.time.ClockProvider;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * get() calls the module on every call. The component wraps this factory in DoubleCheck, so the
 * clock provider is created once per component.
 */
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
        e2.c(clockProvider);
        return clockProvider;
    }

    @Override
    public ClockProvider get() {
        return provideClockProvider(this.module);
    }
}
