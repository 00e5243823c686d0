/*
 * Dagger factory for the JavaScript bridge interface that carries LogMessage values. On each get()
 * it resolves a JsonSerializer and a WebViewLogger from its two Providers and passes them to
 * WebViewModule. The static method lets callers that already hold both objects skip the Providers.
 */
package com.ralvorio.webview.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.webview.WebViewLogger;
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface;
import com.ralvorio.webview.jsbridge.messages.logging.LogMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModule_ProvidesLogMessageNativeJavaScriptInterfaceFactory implements Factory {
    /**
     * Raw Provider; get() casts what it returns to WebViewLogger, so a mismatched binding surfaces
     * as ClassCastException only when get() runs.
     */
    private final Provider loggerProvider;
    private final WebViewModule module;
    private final Provider serializerProvider;

    public WebViewModule_ProvidesLogMessageNativeJavaScriptInterfaceFactory(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        this.module = webViewModule;
        this.serializerProvider = serializerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static WebViewModule_ProvidesLogMessageNativeJavaScriptInterfaceFactory create(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        return new WebViewModule_ProvidesLogMessageNativeJavaScriptInterfaceFactory(webViewModule, serializerProvider, loggerProvider);
    }

    public static NativeJavaScriptInterface<LogMessage> providesLogMessageNativeJavaScriptInterface(WebViewModule webViewModule, JsonSerializer jsonSerializer, WebViewLogger webViewLogger) {
        NativeJavaScriptInterface<LogMessage> nativeJavaScriptInterface = webViewModule.providesLogMessageNativeJavaScriptInterface(jsonSerializer, webViewLogger);
        // If the module returns null for this interface, NullPointerException is thrown here.
        Preconditions.checkNotNullFromProvides(nativeJavaScriptInterface);
        return nativeJavaScriptInterface;
    }

    @Override
    public NativeJavaScriptInterface<LogMessage> get() {
        // Both Providers are queried on every call, serializer first, so this factory caches
        // nothing.
        return providesLogMessageNativeJavaScriptInterface(this.module, (JsonSerializer) this.serializerProvider.get(), (WebViewLogger) this.loggerProvider.get());
    }
}
