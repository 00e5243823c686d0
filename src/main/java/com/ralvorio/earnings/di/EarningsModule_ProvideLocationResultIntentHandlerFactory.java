/*
 * Creates the location result intent handler from a logger and a client state handler. get()
 * resolves both providers on each call, while the static method takes the two values directly. In
 * both paths a null handler from the module becomes NullPointerException.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.earnings.location.LocationResultIntentHandler;
import com.ralvorio.earnings.location.workmanager.ClientStateHandler;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideLocationResultIntentHandlerFactory implements Factory {
  private final Provider loggerProvider;

  private final Provider clientStateHandlerProvider;

  @Override
  public LocationResultIntentHandler get() {
    // Both providers are read on every get, and the results are cast to the module method's
    // parameter types, so a wrongly bound provider fails with ClassCastException.
    return provideLocationResultIntentHandler((LoggerManager) loggerProvider.get(), (ClientStateHandler) clientStateHandlerProvider.get());
  }

  public EarningsModule_ProvideLocationResultIntentHandlerFactory(
      Provider loggerProvider, Provider clientStateHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.clientStateHandlerProvider = clientStateHandlerProvider;
  }

  public static EarningsModule_ProvideLocationResultIntentHandlerFactory create(
      Provider loggerProvider, Provider clientStateHandlerProvider) {
    // The logger provider comes first and the client state handler provider second, in both create
    // and the constructor. Both are untyped, so swapping them still compiles.
    return new EarningsModule_ProvideLocationResultIntentHandlerFactory(loggerProvider, clientStateHandlerProvider);
  }

  public static LocationResultIntentHandler provideLocationResultIntentHandler(
      LoggerManager logger, ClientStateHandler clientStateHandler) {
    LocationResultIntentHandler handler = EarningsModule.INSTANCE.provideLocationResultIntentHandler(logger, clientStateHandler);
    // Fails fast so a null handler never reaches the caller.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
