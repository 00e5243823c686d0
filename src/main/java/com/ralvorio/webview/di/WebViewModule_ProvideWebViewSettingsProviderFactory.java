/*
 * Dagger factory that supplies the WebViewDebugSettingsProvider from WebViewModule. In
 * DaggerWebViewComponent this factory is handed to the memoized policy manager factory.
 */
package com.ralvorio.webview.di;

import com.ralvorio.webview.models.WebViewDebugSettingsProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WebViewModule_ProvideWebViewSettingsProviderFactory implements Factory {
    private final WebViewModule module;

    public WebViewModule_ProvideWebViewSettingsProviderFactory(WebViewModule webViewModule) {
        this.module = webViewModule;
    }

    public static WebViewModule_ProvideWebViewSettingsProviderFactory create(WebViewModule webViewModule) {
        return new WebViewModule_ProvideWebViewSettingsProviderFactory(webViewModule);
    }

    public static WebViewDebugSettingsProvider provideWebViewSettingsProvider(WebViewModule webViewModule) {
        WebViewDebugSettingsProvider settingsProvider = webViewModule.provideWebViewSettingsProvider();
        // A null from the module is rejected with NullPointerException; the check runs on every
        // get() because nothing is cached here.
        Preconditions.checkNotNullFromProvides(settingsProvider);
        return settingsProvider;
    }

    @Override
    public WebViewDebugSettingsProvider get() {
        return provideWebViewSettingsProvider(this.module);
    }
}
