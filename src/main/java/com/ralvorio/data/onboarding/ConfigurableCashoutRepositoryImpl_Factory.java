/*
 * Produces a ConfigurableCashoutRepositoryImpl on each get() call, passing the API client and
 * clock that the two stored providers return.
 */
package com.ralvorio.data.onboarding;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.network.nativeapi.api.NativeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ConfigurableCashoutRepositoryImpl_Factory implements Factory {
  public final Provider apiProvider;

  public final Provider clockProvider;

  public ConfigurableCashoutRepositoryImpl_Factory(Provider apiProvider,
      Provider clockProvider) {
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    // The arguments are evaluated left to right, so the API provider is queried before the clock
    // provider. Each raw result is cast to its expected type.
    return new ConfigurableCashoutRepositoryImpl(
        (NativeApi) apiProvider.get(),
        (ClockProvider) clockProvider.get()
    );
  }
}
