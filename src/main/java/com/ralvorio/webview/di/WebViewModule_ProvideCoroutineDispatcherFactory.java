/*
 * Dagger factory that supplies the CoroutineDispatcher chosen by WebViewModule. get() delegates to
 * the static provide method on each call, with no caching in this class.
 */
package com.ralvorio.webview.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WebViewModule_ProvideCoroutineDispatcherFactory implements Factory {
    private final WebViewModule module;

    public WebViewModule_ProvideCoroutineDispatcherFactory(WebViewModule webViewModule) {
        this.module = webViewModule;
    }

    public static WebViewModule_ProvideCoroutineDispatcherFactory create(WebViewModule webViewModule) {
        return new WebViewModule_ProvideCoroutineDispatcherFactory(webViewModule);
    }

    public static CoroutineDispatcher provideCoroutineDispatcher(WebViewModule webViewModule) {
        CoroutineDispatcher coroutineDispatcher = webViewModule.provideCoroutineDispatcher();
        // checkNotNullFromProvides turns a null dispatcher into a NullPointerException at
        // provision time, not later when a coroutine is launched on it.
        Preconditions.checkNotNullFromProvides(coroutineDispatcher);
        return coroutineDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher(this.module);
    }
}
