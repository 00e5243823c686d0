/*
 * Exposes LibSensorModule.provideCheckWifiUseCase through a static method and through a Factory
 * whose get() reads a Context from its provider, casts it and forwards it.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.ralvorio.sensors.usecase.CheckWifiUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideCheckWifiUseCaseFactory implements Factory {
  private final LibSensorModule module;

  private final Provider appContextProvider;

  @Override
  public CheckWifiUseCase get() {
    return provideCheckWifiUseCase(module, (Context) appContextProvider.get());
  }

  public LibSensorModule_ProvideCheckWifiUseCaseFactory(LibSensorModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static LibSensorModule_ProvideCheckWifiUseCaseFactory create(LibSensorModule module,
      Provider appContextProvider) {
    return new LibSensorModule_ProvideCheckWifiUseCaseFactory(module, appContextProvider);
  }

  public static CheckWifiUseCase provideCheckWifiUseCase(LibSensorModule instance,
      Context context) {
    CheckWifiUseCase useCase = instance.provideCheckWifiUseCase(context);
    // Rejects a null use case from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
