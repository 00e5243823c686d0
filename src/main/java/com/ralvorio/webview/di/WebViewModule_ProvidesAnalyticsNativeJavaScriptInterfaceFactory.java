/*
 * Dagger factory that builds the JavaScript bridge interface for AnalyticsMessage by passing a
 * JSON serializer and a WebViewLogger to WebViewModule. Both dependencies are held as Providers
 * and resolved inside get(), so each call pulls values from them before asking the module. The
 * static method serves callers that already hold both objects.
 */
package com.ralvorio.webview.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.webview.WebViewLogger;
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface;
import com.ralvorio.webview.jsbridge.messages.analytics.AnalyticsMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModule_ProvidesAnalyticsNativeJavaScriptInterfaceFactory implements Factory {
    /**
     * Raw Provider whose result get() casts to WebViewLogger, so wiring a provider of another type
     * fails with ClassCastException only when get() runs.
     */
    private final Provider loggerProvider;
    private final WebViewModule module;
    private final Provider serializerProvider;

    public WebViewModule_ProvidesAnalyticsNativeJavaScriptInterfaceFactory(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        this.module = webViewModule;
        this.serializerProvider = serializerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static WebViewModule_ProvidesAnalyticsNativeJavaScriptInterfaceFactory create(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        return new WebViewModule_ProvidesAnalyticsNativeJavaScriptInterfaceFactory(webViewModule, serializerProvider, loggerProvider);
    }

    public static NativeJavaScriptInterface<AnalyticsMessage> providesAnalyticsNativeJavaScriptInterface(WebViewModule webViewModule, JsonSerializer jsonSerializer, WebViewLogger webViewLogger) {
        NativeJavaScriptInterface<AnalyticsMessage> nativeJavaScriptInterface = webViewModule.providesAnalyticsNativeJavaScriptInterface(jsonSerializer, webViewLogger);
        Preconditions.checkNotNullFromProvides(nativeJavaScriptInterface);
        return nativeJavaScriptInterface;
    }

    @Override
    public NativeJavaScriptInterface<AnalyticsMessage> get() {
        // The serializer is fetched before the logger, each through its Provider, then both go to
        // the static method, which rejects a null result.
        return providesAnalyticsNativeJavaScriptInterface(this.module, (JsonSerializer) this.serializerProvider.get(), (WebViewLogger) this.loggerProvider.get());
    }
}
