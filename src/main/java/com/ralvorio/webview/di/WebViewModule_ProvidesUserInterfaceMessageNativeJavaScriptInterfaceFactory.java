/*
 * Dagger factory for the JavaScript bridge interface that handles UserInterfaceMessage values. Its
 * get() pulls a JsonSerializer and a WebViewLogger from the held Providers, then asks
 * WebViewModule to build the interface with them. The static method does the same for callers that
 * already hold both objects, and rejects a null result.
 */
package com.ralvorio.webview.di;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.webview.WebViewLogger;
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface;
import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessage;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModule_ProvidesUserInterfaceMessageNativeJavaScriptInterfaceFactory implements Factory {
    /**
     * Raw Provider; its result is cast to WebViewLogger in get(), so a provider of another type
     * fails with ClassCastException only when get() is called.
     */
    private final Provider loggerProvider;
    private final WebViewModule module;
    private final Provider serializerProvider;

    public WebViewModule_ProvidesUserInterfaceMessageNativeJavaScriptInterfaceFactory(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        this.module = webViewModule;
        this.serializerProvider = serializerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static WebViewModule_ProvidesUserInterfaceMessageNativeJavaScriptInterfaceFactory create(WebViewModule webViewModule, Provider serializerProvider, Provider loggerProvider) {
        return new WebViewModule_ProvidesUserInterfaceMessageNativeJavaScriptInterfaceFactory(webViewModule, serializerProvider, loggerProvider);
    }

    public static NativeJavaScriptInterface<UserInterfaceMessage> providesUserInterfaceMessageNativeJavaScriptInterface(WebViewModule webViewModule, JsonSerializer jsonSerializer, WebViewLogger webViewLogger) {
        NativeJavaScriptInterface<UserInterfaceMessage> nativeJavaScriptInterface = webViewModule.providesUserInterfaceMessageNativeJavaScriptInterface(jsonSerializer, webViewLogger);
        // Throws NullPointerException if WebViewModule returns null, so no consumer receives a
        // null interface.
        Preconditions.checkNotNullFromProvides(nativeJavaScriptInterface);
        return nativeJavaScriptInterface;
    }

    @Override
    public NativeJavaScriptInterface<UserInterfaceMessage> get() {
        // Each call resolves the serializer and then the logger again through their Providers
        // before going to the module; nothing is cached in this factory.
        return providesUserInterfaceMessageNativeJavaScriptInterface(this.module, (JsonSerializer) this.serializerProvider.get(), (WebViewLogger) this.loggerProvider.get());
    }
}
