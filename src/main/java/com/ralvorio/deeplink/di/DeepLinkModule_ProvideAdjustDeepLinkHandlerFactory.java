/*
 * Exposes DeepLinkModule's Adjust handler binding in two forms: a Provider-based factory, and a
 * static method that takes the logger directly.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler;
import com.ralvorio.deeplink.util.DeepLinkLogger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideAdjustDeepLinkHandlerFactory implements Factory {
    private final Provider loggerProvider;

    public DeepLinkModule_ProvideAdjustDeepLinkHandlerFactory(Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public AdjustLinkHandler get() {
        // Resolves the logger from its provider on every get, so each handler receives whatever
        // that provider hands out.
        return provideAdjustDeepLinkHandler((DeepLinkLogger) this.loggerProvider.get());
    }

    public static DeepLinkModule_ProvideAdjustDeepLinkHandlerFactory create(Provider loggerProvider) {
        return new DeepLinkModule_ProvideAdjustDeepLinkHandlerFactory(loggerProvider);
    }

    public static AdjustLinkHandler provideAdjustDeepLinkHandler(DeepLinkLogger deepLinkLogger) {
        AdjustLinkHandler provideAdjustDeepLinkHandler = DeepLinkModule.INSTANCE.provideAdjustDeepLinkHandler(deepLinkLogger);
        // A null from the module throws NullPointerException here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(provideAdjustDeepLinkHandler);
        return provideAdjustDeepLinkHandler;
    }
}
