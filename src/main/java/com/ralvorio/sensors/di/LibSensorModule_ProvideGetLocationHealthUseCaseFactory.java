/*
 * Exposes LibSensorModule.provideGetLocationHealthUseCase through a static method and through a
 * Factory whose get() reads a Context from its provider, casts it and forwards it.
 * DaggerLibSensorComponent uses the static form both for its location accessor and as an input to
 * the earnings tracking status use case.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideGetLocationHealthUseCaseFactory implements Factory {
  private final LibSensorModule module;

  private final Provider appContextProvider;

  @Override
  public GetLocationHealthUseCase get() {
    return provideGetLocationHealthUseCase(module, (Context) appContextProvider.get());
  }

  public LibSensorModule_ProvideGetLocationHealthUseCaseFactory(LibSensorModule module,
      Provider appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  public static LibSensorModule_ProvideGetLocationHealthUseCaseFactory create(LibSensorModule module,
      Provider appContextProvider) {
    return new LibSensorModule_ProvideGetLocationHealthUseCaseFactory(module, appContextProvider);
  }

  public static GetLocationHealthUseCase provideGetLocationHealthUseCase(LibSensorModule instance,
      Context context) {
    GetLocationHealthUseCase useCase = instance.provideGetLocationHealthUseCase(context);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
