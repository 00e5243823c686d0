/*
 * Builds the LcmLinkHandler from a DeepLinkLogger and a coroutine dispatcher, both taken from
 * injected providers and passed to DeepLinkModule.INSTANCE. create() and the constructor only
 * store the providers, so nothing is resolved until get() runs. The static
 * provideLCMDeepLinkHandler does the construction and the null check.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.deeplink.ui.handlers.lcm.LcmLinkHandler;
import com.ralvorio.deeplink.util.DeepLinkLogger;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeepLinkModule_ProvideLCMDeepLinkHandlerFactory implements Factory {
  private final Provider loggerProvider;

  private final Provider dispatcherProvider;

  public DeepLinkModule_ProvideLCMDeepLinkHandlerFactory(Provider loggerProvider,
      Provider dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DeepLinkModule_ProvideLCMDeepLinkHandlerFactory create(
      Provider loggerProvider, Provider dispatcherProvider) {
    return new DeepLinkModule_ProvideLCMDeepLinkHandlerFactory(loggerProvider, dispatcherProvider);
  }

  @Override
  public LcmLinkHandler get() {
    // The logger provider is read before the dispatcher provider, matching the argument order of
    // provideLCMDeepLinkHandler.
    return provideLCMDeepLinkHandler((DeepLinkLogger) loggerProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static LcmLinkHandler provideLCMDeepLinkHandler(DeepLinkLogger logger, CoroutineDispatcher dispatcher) {
    LcmLinkHandler handler = DeepLinkModule.INSTANCE.provideLCMDeepLinkHandler(logger, dispatcher);
    // Throws if the module returns null, so injection sites never receive a null handler.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
