/*
 * Builds a client state handler from a shared-prefs repository and a JSON serializer. get()
 * resolves both providers each time it runs, while the static method suits callers that already
 * hold the two values. In both paths a null result from the module throws NullPointerException.
 */
package com.ralvorio.earnings.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.earnings.location.workmanager.ClientStateHandler;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsModule_ProvideClientStateHandlerFactory implements Factory {
  private final Provider prefsProvider;

  private final Provider serializerProvider;

  @Override
  public ClientStateHandler get() {
    // Both providers are read on every get, so the module is asked for a handler each time rather
    // than once.
    return provideClientStateHandler((SharedPrefsRepository) prefsProvider.get(), (JsonSerializer) serializerProvider.get());
  }

  public EarningsModule_ProvideClientStateHandlerFactory(Provider prefsProvider,
      Provider serializerProvider) {
    this.prefsProvider = prefsProvider;
    this.serializerProvider = serializerProvider;
  }

  public static EarningsModule_ProvideClientStateHandlerFactory create(
      Provider prefsProvider, Provider serializerProvider) {
    // Provider order here is prefs first, then serializer, and it must match the constructor.
    return new EarningsModule_ProvideClientStateHandlerFactory(prefsProvider, serializerProvider);
  }

  public static ClientStateHandler provideClientStateHandler(SharedPrefsRepository prefs,
      JsonSerializer serializer) {
    ClientStateHandler handler = EarningsModule.INSTANCE.provideClientStateHandler(prefs, serializer);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
